/*
 * Standalone demo that reads the site configuration from the G2ConfigService singleton and prints
 * the site title and each sub-site's title, URL and template. It then fills a Page with page
 * number, page sizing, row total, DBMS, search and sort settings. Main calls getPageSetting and
 * initPaging through the empty BoardController and BoardService subclasses. It prints the Page
 * ranges and the entity's footer, search and order text only after BoardService.list has run.
 */
import kr.co.alvitec.config.model.G2ConfigSite;
import kr.co.alvitec.config.model.G2ConfigSubSiteInfoEntity;
import kr.co.alvitec.config.service.G2ConfigService;
import kr.co.alvitec.core.model.Page;
import kr.co.alvitec.core.persistence.BaseController;
import kr.co.alvitec.core.persistence.BaseEntity;
import kr.co.alvitec.core.persistence.BaseService;

/**
 * @기능 : g2min-core 사용 예제 (사이트 설정 읽기, 목록 페이징)
 * 실행 : mvn -B package 후 java -cp "target/classes:target/lib/*" example/CoreExample.java
 */
public class CoreExample {

	static class BoardController extends BaseController {
	}

	static class BoardService extends BaseService {
		/**
		 * Passes base and page straight to initPaging so main can reach it from outside the
		 * subclass.
		 */
		void list(BaseEntity base, Page page) {
			initPaging(base, page);
		}
	}

	public static void main(String[] args) {
		// 1. 사이트 설정
		G2ConfigSite site = G2ConfigService.getInstance().getSiteConfig();
		System.out.println("site title : " + site.getProject().getSiteInformation().getTitle());
		for (G2ConfigSubSiteInfoEntity sub : site.getProject().getSubSiteInformationList().getSubSiteInformation()) {
			System.out.println("sub site   : " + sub.getSiteTitle() + " " + sub.getSiteURL() + " (" + sub.getTemplate() + ")");
		}

		// 2. 목록 페이징 : 3 페이지, 페이지당 10건, 블록 5개
		Page page = new Page();
		page.setPage_no("3");
		new BoardController().getPageSetting(page, 10, 5);
		// The row total is set as a number, while the page number above is given as the string
		// "3".
		page.setTotal_rows(137);
		page.setDbmsInfo("maria");
		page.setSearchByType("A");
		page.setSearchByField("title");
		page.setSearchByString("공지");
		page.setOrderByString("regdate desc");

		BaseEntity base = new BaseEntity();
		new BoardService().list(base, page);
		System.out.println("pages      : " + page.getPage_first() + " ~ " + page.getPage_end() + ", block " + page.getPage_block_start() + " ~ " + page.getPage_block_end() + ", prev " + page.getPage_prev() + ", next " + page.getPage_next());
		System.out.println("footer     :" + base.getPageFooter());
		System.out.println("search     :" + base.getSearchContext());
		System.out.println("order      : " + base.getOrderByContext());
	}
}
