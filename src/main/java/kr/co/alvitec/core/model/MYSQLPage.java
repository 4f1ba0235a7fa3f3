package kr.co.alvitec.core.model;

import java.io.Serializable;

import kr.co.alvitec.core.util.StringUtil;

/**
 * @프로젝트명	: g2min-core
 * @클래스명	: MYSQLPage
 * @기능		: 임시 데이터 MYSQL 페이징 처리
 * 초기값 0으로 초기화 한다.
 */
public class MYSQLPage implements Serializable
{
	private static final long serialVersionUID = 6277827841900198719L; //serial 고유값
	private String  page_no                   = "0";     // 페이지 번호  문자열 0 초기화
	private int     pageNumber                = 0;     // (내부 페이지 번호)
	private int     total_page                = 0;     // 전체 페이지 수
	private int     total_rows                = 0;     // 전체 행의 수
	private int     page_row_index            = 0;     // 페이지 행 시작번호
	private int     page_rows                 = 10;    // 페이지 행의 수
	private int     page_limit                = 10;    // 페이지 한계 수
	private int     page_first                = 0;     // 첫 페이지
	private int     page_end                  = 0;     // 마지막 페이지
	private int     page_block_start          = 0;     // 현재 페이지 블록 시작
	private int     page_block_end            = 0;     // 현제 페이지 블록 마지막
	private int     page_prev                 = 0;     // 이전 페이지 번호
	private int     page_next                 = 0;     // 다음 페이지 번호
	private String  orderByString             = "";    // 쿼리 ORDER BY 정렬할 필드명
	private String  searchByType              = "";    // 쿼리 WHERE 조건 조회 타입
	private String  searchByField             = "";    // 쿼리 WHERE 조건 조회할 필드명
	private String  searchByString            = "";    // 쿼리 WHERE 조건 조회할 필드값
	private int     page_row_start_index      = 0;     // 페이지 시작 행 번호
	private int     page_row_end_index        = 0;     // 페이지 끝 행 번호

	
	public String getPage_no()
	{
		return page_no;
		
	}
	/**
	 * pageNumber changes only when the text is non-null and parses to 0 or more. Otherwise page_no
	 * is reset to "0" and pageNumber stays as it was.
	 */
	public void setPage_no(String page_no)
	{
		try
		{
			if(page_no != null && StringUtil.getIntData(page_no) >= 0)
			{
				this.page_no = page_no;
				this.pageNumber = StringUtil.getIntData(page_no);
				
			}else
			{
				this.page_no = "0";
				
			}

		}catch(Exception e)
		{
			this.page_no = "0";
			
		}
	}
	public int getPageNumber() {
		return pageNumber;
		
	}
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
		
	}
	public int getTotal_page() {
		return total_page;
		
	}
	public void setTotal_page(int total_page) {
		this.total_page = total_page;
		
	}
	public int getTotal_rows() {
		return total_rows;
		
	}
	/**
	 * Derives all paging fields from pageNumber, page_rows and page_limit, which must already be
	 * set. When pageNumber is 0, only total_page is set to 0 and the other fields are left
	 * untouched.
	 */
	public void setTotal_rows(int total_rows)
	{
		this.total_rows = total_rows;
		//페이지 처리 상태 계산
		if(this.pageNumber > 0)
		{
			// Ceiling division: 95 rows at 10 per page make 10 pages, and 250 rows make 25.
			this.setTotal_page((int)Math.ceil((double)total_rows/this.getPage_rows()));	 //전체 페이지 수 계산
			this.setPage_first(1);
			this.setPage_end(this.getTotal_page());
			// The row number counts down. With 250 rows and 10 per page, page 13 starts at 250 -
			// 120 = 130.
			this.setPage_row_index(total_rows - ((this.pageNumber - 1) * this.page_rows));       // 행의 시작번호 (전체행 - (현재페이지번호-1)*페이지행의수)
			
			// A page_limit of 0 makes the modulo throw ArithmeticException. For 25 pages with
			// limit 10, page 13 yields block 11..20, prev 1 and next 21. Block end never exceeds
			// total_page and never drops below 1, so 0 rows yield block 1..1.
			if(this.pageNumber % this.page_limit > 0)
			{
				// 페이지 블록 시작
				this.setPage_block_start((int)Math.floor((double)this.pageNumber / this.page_limit) * this.page_limit + 1);
				
			}else
			{
				// A multiple of page_limit belongs to the block it ends, so page 20 gives start 11
				// rather than 21.
				this.setPage_block_start(Math.max(this.pageNumber - this.page_limit + 1, 1)); //블록 시작 계산
			}

			//페이지 블록 끝
			this.setPage_block_end(Math.max(Math.min(this.page_block_start + this.page_limit - 1, this.total_page), 1)); //블록 끝 계산

			//이전 페이지 번호 계산
			this.setPage_prev(Math.max(this.page_block_start - this.page_limit, 0)); // 이전 블록 시작 페이지 번호

			//다음 페이지 번호 계산
			if(this.page_block_end < this.total_page)
			{
				this.setPage_next(this.page_block_end + 1);
				
			}else
			{
				// 0 signals no next block. page_prev is also 0 in the first block because 1 - 10
				// clamps to 0.
				this.setPage_next(0);
				
			}
		}else
		{
			this.setTotal_page(0);
			
		}
	}
	public int getPage_row_index()
	{
		return this.page_row_index;
		
	}
	public void setPage_row_index(int page_row_index)
	{
		this.page_row_index = page_row_index;
		
	}
	public int getPage_rows() {
		return page_rows;
		
	}
	public void setPage_rows(int page_rows) {
		this.page_rows = page_rows;
		
	}
	public int getPage_limit() {
		return page_limit;
		
	}
	public void setPage_limit(int page_limit) {
		this.page_limit = page_limit;
		
	}
	public int getPage_first() {
		return page_first;
		
	}
	public void setPage_first(int page_first) {
		this.page_first = page_first;
		
	}
	public int getPage_end() {
		return page_end;
		
	}
	public void setPage_end(int page_end) {
		this.page_end = page_end;
		
	}
	public int getPage_block_start() {
		return page_block_start;
	}
	public void setPage_block_start(int page_block_start) {
		this.page_block_start = page_block_start;
	}
	public int getPage_block_end() {
		return page_block_end;
	}
	public void setPage_block_end(int page_block_end) {
		this.page_block_end = page_block_end;
	}
	public int getPage_prev() {
		return page_prev;
	}
	public void setPage_prev(int page_prev) {
		this.page_prev = page_prev;
	}
	public int getPage_next() {
		return page_next;
	}
	public void setPage_next(int page_next) {
		this.page_next = page_next;
	}
	public String getSearchByType() {
		return searchByType;
	}
	/**
	 * Null is kept as "". Only a non-empty value is passed to StringUtil.injectValue.
	 */
	public void setSearchByType(String searchByType) {
		if(searchByType == null) {
			searchByType = "";
		}
		if(!"".equals(searchByType)) {
			searchByType = StringUtil.injectValue(searchByType);
		}
		this.searchByType = searchByType;
	}
	public String getSearchByField() {
		return searchByField;
	}
	/**
	 * Column names use escapeFieldName instead of injectValue, and so does the ORDER BY name.
	 */
	public void setSearchByField(String searchByField) {
		if(searchByField == null) {
			searchByField = "";
		}
		if(!"".equals(searchByField)) {
			searchByField = StringUtil.escapeFieldName(searchByField);
		}
		this.searchByField = searchByField;
	}
	public String getOrderByString() {
		return orderByString;
	}
	public void setOrderByString(String orderByString) {
		if(orderByString == null) {
			orderByString = "";
		}
		if(!"".equals(orderByString)) {
			orderByString = StringUtil.escapeFieldName(orderByString);
		}
		this.orderByString = orderByString;
	}
	public String getSearchByString() {
		return searchByString;
	}
	/**
	 * Null turns into "". A non-empty value goes through injectValue, as the search type does.
	 */
	public void setSearchByString(String searchByString) {
		if(searchByString == null) {
			searchByString = "";
		}
		if(!"".equals(searchByString)) {
			searchByString = StringUtil.injectValue(searchByString);
		}
		this.searchByString = searchByString;
	}
	public int getPage_row_start_index() {
		return page_row_start_index;
		
	}
	public void setPage_row_start_index(int page_row_start_index) {
		this.page_row_start_index = page_row_start_index;
		
	}
	public int getPage_row_end_index() {
		return page_row_end_index;
		
	}
	public void setPage_row_end_index(int page_row_end_index) {
		this.page_row_end_index = page_row_end_index;
		
	}
}
