package kr.co.alvitec.core.model;

public class Page extends PageEntity{
	//선언 및 설정값은 PageEntity에서 변경한다.
}
