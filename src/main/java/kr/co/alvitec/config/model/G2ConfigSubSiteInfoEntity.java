package kr.co.alvitec.config.model;

/**
 * @프로젝트명	: g2min-core
 * @클래스명	: G2ConfigSubSiteInfoEntity
 * @기능		: 에디터 프로젝트안에 기본 사이트 외 추가한 하위 사이트 정보 상세 Entity
 */
public class G2ConfigSubSiteInfoEntity {
	
	private String siteTitle; /* 사이트명칭 */
	private String siteURL; /* 사이트 URL */
	private String template; /* 사이트에 적용할 기본 탬플릿 */
	
	public String getSiteTitle() {
		return siteTitle;
	}
	public void setSiteTitle(String siteTitle) {
		this.siteTitle = siteTitle;
	}
	public String getSiteURL() {
		return siteURL;
	}
	public void setSiteURL(String siteURL) {
		this.siteURL = siteURL;
	}
	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
}
