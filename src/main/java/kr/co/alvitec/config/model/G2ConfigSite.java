package kr.co.alvitec.config.model;

/**
 * @프로젝트명	: g2min-core
 * @클래스명	: G2ConfigSite
 * @기능		: XML 설정값을 Mapping 하기 위한 메인
 */
public class G2ConfigSite {
	
	private G2ConfigProject project; /* 에디터 프로젝트 정보 */
	public G2ConfigProject getProject() {
		return project;
	}
	public void setProject(G2ConfigProject project) {
		this.project = project;
	}
}
