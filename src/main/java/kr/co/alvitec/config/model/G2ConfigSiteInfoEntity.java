package kr.co.alvitec.config.model;

/**
 * @프로젝트명	: g2min-core
 * @클래스명	: G2ConfigSiteInfoEntity
 * @기능		: 에디터 프로젝트의 사이트 기본 설정 정보 Entity
 */
public class G2ConfigSiteInfoEntity {
	
	private String title; /* 사이트명칭 */
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
