package kr.co.alvitec.config.model;

/**
 * @프로젝트명	: g2min-core
 * @클래스명	: G2ConfigProject
 * @기능		: 에디터 프로젝트 안에 있는 Site 정보 설정
 */
public class G2ConfigProject {
	
	private String id; /* 에디터 프로젝트의 고유 ID */
	private G2ConfigSiteInfoEntity siteInformation; /* 사이트 기본 설정값 */
	private G2ConfigSubSite subSiteInformationList; /* 서브 사이트 정보. ARRAY 형식 */
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public G2ConfigSiteInfoEntity getSiteInformation() {
		return siteInformation;
	}
	public void setSiteInformation(G2ConfigSiteInfoEntity siteInformation) {
		this.siteInformation = siteInformation;
	}
	public G2ConfigSubSite getSubSiteInformationList() {
		return subSiteInformationList;
	}
	public void setSubSiteInformationList(G2ConfigSubSite subSiteInformationList) {
		this.subSiteInformationList = subSiteInformationList;
	}
}
