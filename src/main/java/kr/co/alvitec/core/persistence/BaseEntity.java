/*
 * Serializable base bean carrying state shared by entities and their views: HTML header and footer
 * fragments, a search date range and search criteria, ordering settings, a result flag with its
 * text and code, and paging values. The paging values are all Strings, so numbers such as the page
 * number are stored as text and callers must parse them. Besides getters and setters, the only
 * method is getUtil, which builds a fresh verification helper on each call.
 */
package kr.co.alvitec.core.persistence;

import java.io.Serializable;

import kr.co.alvitec.core.util.ObjectVerifyUtil;

public class BaseEntity implements Serializable {

	/**
	 * Fixed version id; changing it makes instances serialized under the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 234566543L;
	 
	//##### HTML OUTPUT ATTRIBUTE
	private String pageHeader;
	private String pageFooter;
	private String pageSingleHeader; 
	private String pageSingleFooter;
	/**
	 * Dates are kept as raw Strings; no format is enforced here, so producer and consumer must
	 * agree on one.
	 */
	private String search_start_date;
	private String search_end_date;
	private String search_date_flag;
	/**
	 * Search and ordering criteria are held as given, with no checking or defaults here; unset
	 * fields stay null.
	 */
	private String searchByField;
	private String searchByType;
	private String searchByString;
	private String searchCase;
	private String searchContext;
	private String orderByField;
	private String orderByText;
	private String orderByContext;
	/**
	 * The result is split across three fields: text and code start as null, while the primitive
	 * booleanResultType starts as false and cannot be null.
	 */
	private String booleanResultText;
	private String booleanResultCode;
	private boolean booleanResultType;
	private String page_row;					// 페이지당 글수
	private String page_block;					// 페이지 블록번호
	/**
	 * Stored as text, so a value like "2" must be parsed before any arithmetic, and a non-numeric
	 * string is accepted unchanged.
	 */
	private String page_no;						// 페이지번호
	/**
	 * The start and end row indices are set by callers; nothing in this class derives them from
	 * page_no and page_row.
	 */
	private String page_row_start_index;
	private String page_row_end_index;
	
	//##### HTML OUTPUT ATTRIBUTE
	public String getPageHeader() {
		return pageHeader;
	}
	public void setPageHeader(String pageHeader) {
		this.pageHeader = pageHeader;
	}	
	public String getPageFooter() {     
		return pageFooter;
	}
	public void setPageFooter(String pageFooter) {
		this.pageFooter = pageFooter;
	}
	public String getPageSingleHeader() {
		return pageSingleHeader;
	}
	public void setPageSingleHeader(String pageSingleHeader) {
		this.pageSingleHeader = pageSingleHeader;
	}
	public String getPageSingleFooter() {
		return pageSingleFooter;
	}
	public void setPageSingleFooter(String pageSingleFooter) {
		this.pageSingleFooter = pageSingleFooter;
	}
	
	public String getSearch_start_date() {
		return search_start_date;
	}
	public void setSearch_start_date(String search_start_date) {
		this.search_start_date = search_start_date;
	}
	public String getSearch_end_date() {
		return search_end_date;
	}
	public void setSearch_end_date(String search_end_date) {
		this.search_end_date = search_end_date;
	}
	public String getSearch_date_flag() {
		return search_date_flag;
	}
	public void setSearch_date_flag(String search_date_flag) {
		this.search_date_flag = search_date_flag;
	}
	public String getSearchByField() {
		return searchByField;
	}
	public void setSearchByField(String searchByField) {
		this.searchByField = searchByField;
	}
	public String getSearchByType() {
		return searchByType;
	}
	public void setSearchByType(String searchByType) {
		this.searchByType = searchByType;
	}
	public String getSearchByString() {
		return searchByString;
	}
	public void setSearchByString(String searchByString) {
		this.searchByString = searchByString;
	}
	public String getSearchCase() {
		return searchCase;
	}
	public void setSearchCase(String searchCase) {
		this.searchCase = searchCase;
	}
	public String getSearchContext() {
		return searchContext;
	}
	public void setSearchContext(String searchContext) {
		this.searchContext = searchContext;
	} 
	public String getOrderByField() {
		return orderByField;
	}
	public void setOrderByField(String orderByField) {
		this.orderByField = orderByField;
	}
	public String getOrderByText() {
		return orderByText;
	}
	public void setOrderByText(String orderByText) {
		this.orderByText = orderByText;
	}
	public String getOrderByContext() {
		return orderByContext;
	}
	public void setOrderByContext(String orderByContext) {
		this.orderByContext = orderByContext;
	}	
	
	public String getBooleanResultText() {
		return booleanResultText;
	}
	public void setBooleanResultText(String booleanResultText) {
		this.booleanResultText = booleanResultText;
	}
	public String getBooleanResultCode() {
		return booleanResultCode;
	}
	public void setBooleanResultCode(String booleanResultCode) {
		this.booleanResultCode = booleanResultCode;
	}
	public boolean getBooleanResultType() {
		return booleanResultType;
	}
	public void setBooleanResultType(boolean booleanResultType) {
		this.booleanResultType = booleanResultType;
	}
	public String getPage_row() {
		return page_row;
	}
	public void setPage_row(String page_row) {
		this.page_row = page_row;
	}
	public String getPage_block() {
		return page_block;
	}
	public void setPage_block(String page_block) {
		this.page_block = page_block;
	}
	public String getPage_no() {
		return page_no;
	}
	/**
	 * Accepts any String, including null or an empty string, without validation.
	 */
	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}
	public String getPage_row_start_index() {
		return page_row_start_index;
	}
	public void setPage_row_start_index(String page_row_start_index) {
		this.page_row_start_index = page_row_start_index;
	}
	public String getPage_row_end_index() {
		return page_row_end_index;
	}
	public void setPage_row_end_index(String page_row_end_index) {
		this.page_row_end_index = page_row_end_index;
	}
	
	/**
	 * Returns a new ObjectVerifyUtil on every call; nothing is cached in the entity.
	 */
	public ObjectVerifyUtil getUtil(){
        return new ObjectVerifyUtil();  
    }
	
	
	
    
}
