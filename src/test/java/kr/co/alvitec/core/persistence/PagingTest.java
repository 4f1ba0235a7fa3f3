/*
 * Exercises the page arithmetic in Page and its MySQL and MSSQL subclasses, and the filtering
 * their setters apply to field names and search text. It also covers how
 * BaseController.getPageSetting and BaseService.initPaging and initStandardPaging turn a page into
 * SQL fragments on a BaseEntity. Both base classes are used through empty anonymous subclasses,
 * while each test builds its own Page and BaseEntity. The DBMS name set on a page picks the
 * dialect the paging text is written in.
 */
package kr.co.alvitec.core.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import kr.co.alvitec.core.model.MSSQLPage;
import kr.co.alvitec.core.model.MYSQLPage;
import kr.co.alvitec.core.model.Page;

import org.junit.jupiter.api.Test;

/**
 * 페이지 상태(Page, MYSQLPage, MSSQLPage)와 BaseController / BaseService 페이징 테스트
 */
class PagingTest {

	private final BaseController controller = new BaseController() {};
	private final BaseService service = new BaseService() {};

	/**
	 * Builds a page with only the number and DBMS set. Callers add row totals or search settings
	 * afterwards.
	 */
	private static Page page(String pageNo, String dbms) {
		Page page = new Page();
		page.setPage_no(pageNo);
		page.setDbmsInfo(dbms);
		return page;
	}

	@Test
	void pageBlocksFollowTotalRows() {
		// The expected values imply 10 rows per page, so 137 rows give 14 pages. Page 10 sits in
		// block 1..10, so there is no previous block (0) and the next block starts at 11. The row
		// index counts down from the total: 137 - (10 - 1) * 10 = 47.
		Page page = page("10", "oracle");
		page.setTotal_rows(137);
		assertEquals(14, page.getTotal_page());
		assertEquals(1, page.getPage_first());
		assertEquals(14, page.getPage_end());
		assertEquals(1, page.getPage_block_start());
		assertEquals(10, page.getPage_block_end());
		assertEquals(0, page.getPage_prev());
		assertEquals(11, page.getPage_next());
		assertEquals(47, page.getPage_row_index());

		// Page 11 opens the last block, 11..14. page_prev is 1, the start of the previous block,
		// and page_next is 0 because no block follows. The row index is 137 - 100 = 37.
		page = page("11", "oracle");
		page.setTotal_rows(137);
		assertEquals(11, page.getPage_block_start());
		assertEquals(14, page.getPage_block_end());
		assertEquals(1, page.getPage_prev());
		assertEquals(0, page.getPage_next());
		assertEquals(37, page.getPage_row_index());
	}

	@Test
	void badPageNumberLeavesPageZero() {
		// A negative or non-numeric page number leaves the page number at 0, and the total page
		// count then stays 0 as well.
		for (String pageNo : new String[] { "-3", "abc" }) {
			Page page = page(pageNo, "oracle");
			page.setTotal_rows(137);
			assertEquals(0, page.getPageNumber());
			assertEquals(0, page.getTotal_page());
		}
	}

	@Test
	void fieldNamesAndSearchTypeAreFiltered() {
		Page page = new Page();
		// The setters remove characters other than letters, digits, underscore, dot, comma and
		// space from field names, so the semicolon, parentheses and equals sign disappear. The
		// search type loses its quote, semicolon and dashes.
		page.setOrderByString("regdate desc; drop");
		page.setSearchByField("title) OR (1=1");
		page.setSearchByType("A';--");
		assertEquals("regdate desc drop", page.getOrderByString());
		assertEquals("title OR 11", page.getSearchByField());
		assertEquals("A", page.getSearchByType());
	}

	@Test
	void mysqlPageHasNextBlockAndFiltersSearchValue() {
		MYSQLPage page = new MYSQLPage();
		// 150 rows fill 15 pages, so a next block exists and starts at 11.
		page.setPage_no("1");
		page.setTotal_rows(150);
		assertEquals(10, page.getPage_block_end());
		assertEquals(11, page.getPage_next());

		page.setSearchByString("x' OR '1'='1\"; -- /* */ \\");
		assertEquals("x OR 1=1    ", page.getSearchByString());
	}

	@Test
	void mssqlPageHasNextBlockAndFiltersSearchValue() {
		MSSQLPage page = new MSSQLPage();
		page.setPage_no("1");
		page.setTotal_rows(150);
		assertEquals(11, page.getPage_next());

		page.setSearchByString("x' OR '1'='1");
		assertEquals("x OR 1=1", page.getSearchByString());
	}

	@Test
	void pageSettingCorrectsThePageNumber() {
		// An empty, zero or non-numeric page number is reset to 1. A row count of 0 and a limit of
		// -1 both fall back to 10.
		for (String pageNo : new String[] { "", "0", "abc" }) {
			Page page = page(pageNo, "oracle");
			controller.getPageSetting(page, 0, -1);
			assertEquals("1", page.getPage_no());
			assertEquals(1, page.getPageNumber());
			assertEquals(10, page.getPage_rows());
			assertEquals(10, page.getPage_limit());
		}

		// Valid arguments are kept as given.
		Page page = page("7", "oracle");
		controller.getPageSetting(page, 20, 5);
		assertEquals(7, page.getPageNumber());
		assertEquals(20, page.getPage_rows());
		assertEquals(5, page.getPage_limit());
	}

	@Test
	void oraclePagingWritesRownumWindowAndExactSearch() {
		// Oracle wraps the query in two ROWNUM selects, and page 2 with 10 rows covers rows 11 to
		// 20. Search type B writes an exact-match condition and doubles the single quote inside
		// the value.
		Page page = page("2", "oracle");
		page.setSearchByType("B");
		page.setSearchByField("writer");
		page.setSearchByString("O'Brien");
		page.setOrderByString("regdate desc");

		BaseEntity base = new BaseEntity();
		service.initPaging(base, page);
		assertEquals("SELECT query_result.*, num FROM (\tSELECT sub_result.*, ROWNUM num\t\tFROM (", base.getPageHeader());
		assertEquals("\t) sub_result WHERE  rownum <= 20) query_result WHERE query_result.num >= 11", base.getPageFooter());
		assertEquals(" between 11 and 20", base.getPageSingleFooter());
		assertEquals(" AND writer='O''Brien' ", base.getSearchContext());
		assertEquals("ORDER BY regdate desc", base.getOrderByContext());

		// initStandardPaging reuses the same entity and writes the first and last row numbers,
		// counted from one, as strings.
		service.initStandardPaging(base, page);
		assertEquals("11", base.getPage_row_start_index());
		assertEquals("20", base.getPage_row_end_index());
	}

	@Test
	void mariaPagingWritesLimitAndLikeSearch() {
		// With no search type set, the condition is written as a LIKE pattern, and both the quote
		// and the backslash are doubled.
		Page page = page("3", "maria");
		page.setSearchByField("title");
		page.setSearchByString("it's\\x");

		BaseEntity base = new BaseEntity();
		service.initPaging(base, page);
		assertEquals("", base.getPageHeader());
		// MariaDB uses LIMIT offset, count: (3 - 1) * 10 = 20 rows are skipped and 10 are taken.
		assertEquals(" LIMIT 20 , 10", base.getPageFooter());
		assertEquals(" between 21 and 30", base.getPageSingleFooter());
		assertEquals(" AND title LIKE '%it''s\\\\x%' ", base.getSearchContext());
		// No order string was set, so no ORDER BY text is produced.
		assertNull(base.getOrderByContext());

		// For mysql page 1, the start index is the offset 0 rather than the row number 1.
		page = page("1", "mysql");
		service.initStandardPaging(base, page);
		assertEquals("0", base.getPage_row_start_index());
		assertEquals("10", base.getPage_row_end_index());
	}

	@Test
	void searchFieldAndOrderMustBeColumnNames() {
		// initPaging accepts only plain or dotted column names. A field with extra words, or an
		// order list with anything beyond a column and an optional direction, makes it throw
		// IllegalArgumentException. The setter filtering alone lets these through, because spaces
		// and commas survive it.
		Page page = page("1", "maria");
		page.setSearchByField("title OR 1");
		assertThrows(IllegalArgumentException.class, () -> service.initPaging(new BaseEntity(), page));
		page.setSearchByField("b.title");
		page.setOrderByString("regdate desc, 1 UNION SELECT pw FROM users");
		assertThrows(IllegalArgumentException.class, () -> service.initPaging(new BaseEntity(), page));
		page.setOrderByString("b.regdate DESC, id");
		BaseEntity base = new BaseEntity();
		service.initPaging(base, page);
		// An unset search string becomes an empty LIKE pattern, which matches every value.
		assertEquals(" AND b.title LIKE '%%' ", base.getSearchContext());
		assertEquals("ORDER BY b.regdate DESC, id", base.getOrderByContext());
	}

	@Test
	void mssqlPagingWritesNoPagingText() {
		BaseEntity base = new BaseEntity();
		// For mssql, initPaging writes an empty header and footer and leaves the search condition
		// unset.
		service.initPaging(base, page("2", "mssql"));
		assertEquals("", base.getPageHeader());
		assertEquals("", base.getPageFooter());
		assertNull(base.getSearchContext());
	}
}
