package kr.co.alvitec.config.model;

import java.util.List;

/**
 * @프로젝트명	: g2min-core
 * @클래스명	: G2ConfigSubSite
 * @기능		: 에디터 프로젝트안에 기본 사이트 외 추가한 하위 사이트 정보
 */
public class G2ConfigSubSite {
	
	private List<G2ConfigSubSiteInfoEntity> subSiteInformation; /* 추가 사이트 설정값. ARRAY 형식 */
	
	public List<G2ConfigSubSiteInfoEntity> getSubSiteInformation() {
		return subSiteInformation;
	}
	
	public void setSubSiteInformation(List<G2ConfigSubSiteInfoEntity> subSiteInformation) {
		this.subSiteInformation = subSiteInformation;
	}
}
