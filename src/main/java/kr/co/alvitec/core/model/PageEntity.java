package kr.co.alvitec.core.model;

import java.io.Serializable;

import kr.co.alvitec.core.util.StringUtil;

/**  
*
<b>PageEntity 가이드</b>

PageEntity는 HTML 출력에 필요한 값들을 모아 놓은 객체입니다. 
본 프로젝트에서는 페이지 출력에 많이 사용하는 시작페이지, 이전페이지, 다음페이지, 마지막페이지, 검색여부, 검색타입, 검색키워드, 정렬 필드  
의 객체컨테이너 입니다. 

*/


public class PageEntity implements Serializable {
	
	/**
	 * Fixed so that serialized instances stay readable across builds. Changing it makes objects
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 8073527707698449816L;
	
	private String page_no = "0";		// 페이지번호
	private int	pageNumber = 0;			// 페이지번호 
	private int total_page = 0;			// 총 페이지 개수
	private int total_rows = 0;			// 총 게시물 개수
	private int page_row_index = 0;		// 출력 순번으로 사용
	private int page_rows = 10;			// 페이지당 Row Count
	private int page_limit = 10;		// 페이지번호 블록 개수 ex) 1~10, 11~20, 21~30
	private int page_first = 0;			// 첫번째 페이지 번호 ( 1페이지 )
	private int page_end = 0;			// 마지막 페이지 번호
	private int page_block_start = 0;	// 시작 페이지 번호 ( 1...10, 11...20,  ...)
	private int page_block_end = 0;		// 마지막 페이지 번호 ( 1...10, 11...20,  ...)
	private int	page_prev = 0;			// 이전 페이지 번호 ( < )
	private int page_next = 0;			// 다음 페이지 번호 ( > )
	private String orderByString = "";	// 리스트 정렬기준 필드의 이름들 ( idx, regdate, say ... )
	private String searchByType = "";	// 관련필드 검색타입 B = 문장완성, A = 부분검색
	private String searchByField = "";	// 관련필드 검색필드명
	private String searchByString = "";	// 관련필드 검색키워드
	private int page_row_start_index = 0;	// 페이지별 시작 순번 ( 1100, 1090 , 1080, 1070 ... )
	private int page_row_end_index = 0;		// 페이지별 마지막 순번 ( 1091, 1081 , 1071, 1061 ... )
	private String dbmsInfo = ""; 			// DB 정보 ( mssql, mysql, maria, oracle, tibero ... )
	
	
	public String getPage_no() {
		return page_no;
	}
	/**
	 * Only an accepted value updates pageNumber. A null or negative value, or an exception while
	 * parsing, resets page_no to "0" but leaves pageNumber as it was.
	 */
	public void setPage_no(String page_no) {
		
		try {
			
			if( page_no != null && StringUtil.getIntData( page_no ) >= 0 ) {
				this.page_no = page_no;
				this.pageNumber = StringUtil.getIntData( page_no ); 
				
			} else {
				this.page_no = "0";
			}            
			
		} catch ( Exception e ) {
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
	 * All paging fields are derived here from pageNumber, page_rows and page_limit, so those must
	 * be set before total_rows; setting them later recomputes nothing. Example with 30 rows, 5 per
	 * page, page 3 and limit 10: total_page 6, page_row_index 30 - 2*5 = 20, block 1..6, prev 0,
	 * next 0.
	 */
	public void setTotal_rows(int total_rows) {				
		
		//1. 기본정보																																									
		//전체글수 30개, 한페이지의 글수 5, ?page=3 을 가정한다.																																							
		this.total_rows = total_rows;																																										
		// With pageNumber 0 or below only total_page is reset, and the other derived fields keep
		// their earlier values. page_limit must be non-zero or the modulo below throws
		// ArithmeticException. A page_rows of 0 makes the double division give Infinity, or NaN
		// when total_rows is also 0.
		if( pageNumber > 0 ) {																																										
																																								
			//2. 전체 페이지 수 구하기, total_rowcount / page_rows																																													
			setTotal_page( (int) Math.ceil(  ((double) total_rows / this.getPage_rows())  ) );						// 전체글수/한페이지글수																																						
			
			//3. 전체페이지의 시작 번호, 마지막 번호																														
			setPage_first( 1 );																																											
			setPage_end(this.getTotal_page());																																				
																																								
			//5. 요청 페이지(pageNumber) 기준 시작순번 																															
			setPage_row_index( total_rows - ( ( pageNumber - 1 ) * this.page_rows ) );																										
																																																		
			//6. page_limit 기준 Page Number Block 만들기	
			if( pageNumber % this.page_limit > 0 ){																												
				//6.1 시작 Number Block
				setPage_block_start( ((int) Math.floor( (double) pageNumber / this.page_limit  ) * this.page_limit) + 1 ) ;										
				
			} else {																																																																									
				// When pageNumber is an exact multiple of page_limit, the floor formula would jump
				// to the next block (page 20 with limit 10 gives 21). So the block is counted back
				// from pageNumber instead: 20 - 10 + 1 = 11.
				setPage_block_start( Math.max( ( pageNumber - this.page_limit) + 1 , 1  ) );														
			}																																												
			//6.2 마지막 Number Block																																									
			setPage_block_end(  Math.max(  Math.min( this.page_block_start + this.page_limit - 1 , this.total_page  ) , 1  ) );	
			
			//7. 요청 Page Number : Number Block 좌우 처리 
			//7.1 이전 페이지 버튼	
			setPage_prev(Math.max( this.page_block_start - this.page_limit , 0 ));			
			
			//7.2 다음 페이지 버튼 
			if( this.page_block_end < this.total_page ){
				// Next is the first page of the following block, e.g. block 1..10 of 25 pages
				// gives 11. Prev is the first page of the previous block (block 11 gives 1). A
				// value of 0 means there is no button.
				setPage_next( this.page_block_end + 1 );
				
			} else {
				setPage_next(  0 );
				
			}			
		} else {
			setTotal_page( 0 );
		}
		
	}
	public int getPage_row_index() {
		return page_row_index;
	}
	public void setPage_row_index(int page_row_index) {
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
	public String getOrderByString() {
		return orderByString;
	}
	public void setOrderByString(String orderByString) {
		
		// Null becomes "", so this getter never returns null. A non-empty value passes through
		// StringUtil.escapeFieldName.
		if ( orderByString == null ) {
			orderByString = "";  
		}
		
		if( !"".equals( orderByString ) ){
			orderByString = StringUtil.escapeFieldName( orderByString );
		}		
		this.orderByString = orderByString;
	}
	public String getSearchByType() {		
		return searchByType;
	}
	public void setSearchByType(String searchByType) {
		
		// Null becomes "". A non-empty type is run through StringUtil.injectValue.
		if ( searchByType == null ) {
			searchByType = "";  
		}
		
		if( !"".equals( searchByType ) ){
			searchByType = StringUtil.injectValue( searchByType );
		}
		
		this.searchByType = searchByType;
	}
	public String getSearchByField() {
		return searchByField;
	}
	public void setSearchByField(String searchByField) {
		
		// Same null handling as the order list. A non-empty field name passes through
		// StringUtil.escapeFieldName.
		if ( searchByField == null ) {
			searchByField = "";  
		}
		
		if( !"".equals( searchByField ) ){
			searchByField = StringUtil.escapeFieldName( searchByField );
		}		
		this.searchByField = searchByField;
	}
	public String getSearchByString() {
		return searchByString;
	}
	public void setSearchByString(String searchByString) {
		// Stored exactly as given, null included, unlike the other search setters.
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
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getDbmsInfo() {
		return dbmsInfo;
	}
	public void setDbmsInfo(String dbmsInfo) {
		this.dbmsInfo = dbmsInfo;
	}
	
	

}
