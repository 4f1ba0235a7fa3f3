/*
 * Builds SQL text fragments for paging, keyword search and ordering from a Page request, and
 * stores them on a BaseEntity for subclass services to splice into their own queries. initPaging
 * wraps a caller query with a header and footer chosen by DBMS (Oracle/Tibero ROWNUM nesting or
 * MySQL/MariaDB LIMIT), then adds an AND search clause and an ORDER BY clause. initStandardPaging
 * only computes the row bounds as strings. Field names and ORDER BY lists are checked against
 * fixed patterns, and keywords are quote-escaped before they go into string literals.
 */
package kr.co.alvitec.core.persistence;

import kr.co.alvitec.core.model.MessageReturn;
import kr.co.alvitec.core.model.Page;
import kr.co.alvitec.core.util.DateTimeUtil;
import kr.co.alvitec.core.util.JavaInfoUtil;
import kr.co.alvitec.core.util.LogPrintUtil;
import kr.co.alvitec.core.util.ObjectVerifyUtil;
import kr.co.alvitec.core.util.StringUtil;

public class BaseService {  
	/**
	 * Helper instances are created per service object and are exposed to subclasses.
	 */
	protected JavaInfoUtil javaInfoUtil = new JavaInfoUtil();
	protected LogPrintUtil logPrintUtil = new LogPrintUtil();
	protected StringUtil stringUtil = new StringUtil();
	protected DateTimeUtil dateTimeUtil = new DateTimeUtil();
	protected MessageReturn messageReturn = new MessageReturn();
	
	// SQL 에 그대로 들어가는 필드명은 컬럼명(별칭.컬럼명)만, 정렬은 "컬럼명 [ASC|DESC]" 목록만 허용
	private static final String FIELD_NAME = "[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?";
	/**
	 * Whole-string, case-insensitive pattern for a comma-separated ORDER BY list where each item
	 * is a FIELD_NAME optionally followed by ASC or DESC; "regdate desc, a.idx" matches, "idx; x"
	 * does not.
	 */
	private static final String ORDER_BY = "(?i)\\s*" + FIELD_NAME + "(\\s+(ASC|DESC))?\\s*(,\\s*" + FIELD_NAME + "(\\s+(ASC|DESC))?\\s*)*";
	
	public BaseService() {
		
	}     
	
	/**
	 * Returns the opening of the Oracle/Tibero paging wrapper: the caller's query becomes
	 * sub_result, ROWNUM is exposed as num, and getSqlPageFooter closes both subqueries. For
	 * MySQL, MariaDB, MSSQL, any other DBMS, or a page number of 0 or less, the header is empty.
	 * getDbmsInfo() must be non-null whenever paging is on.
	 */
	protected String getSqlPageHeader(Page page){    
        StringBuilder str = new StringBuilder();
         
        if ( page.getPageNumber() > 0 ){            
        	                                                                          
            if ( page.getDbmsInfo().equals( "oracle" ) || page.getDbmsInfo().equals( "tibero" ) ) {                 
            	str.append("SELECT query_result.*, num FROM ("); 
            	str.append("\tSELECT sub_result.*, ROWNUM num");
            	str.append("\t\tFROM (");
            	
            } else if ( page.getDbmsInfo().equals("mysql") || page.getDbmsInfo().equals("maria") ) {                
                str.append(""); 
                
            } else if ( page.getDbmsInfo().equals("mssql") ) {
                // SqlServer
                str.append(""); 
                
            }                                      
        }
        
        return str.toString();
    }
     
    protected String getSqlPageFooter(Page page) {         
        StringBuilder str= new StringBuilder();
         
        int startPaging = 0; 
        int endPaging = 0;
         
        if(page.getPageNumber() > 0 ) {                                                    
                          
            // Oracle bounds are 1-based and inclusive: page 3 with 10 rows gives start 21 and end
            // 30, so the inner query keeps rownum <= 30 and the outer query keeps num >= 21. This
            // text only parses after getSqlPageHeader's opening.
            if ( page.getDbmsInfo().equals( "oracle" )  || page.getDbmsInfo().equals( "tibero" ) ) {
                // 오라클 DB                 
                startPaging = ( ( page.getPageNumber() - 1 )  * page.getPage_rows() ) + 1;
                endPaging = ( ( page.getPageNumber() - 1 ) *  page.getPage_rows() ) + page.getPage_rows();
                 
                str.append("\t) sub_result WHERE  rownum <= ");   
                str.append( endPaging ); 
                str.append(") query_result WHERE query_result.num >= "); 
                str.append( startPaging );   
                
            } else if( page.getDbmsInfo().equals("mysql") || page.getDbmsInfo().equals("maria") ) {  
                //마리아Db
                startPaging = (page.getPageNumber() - 1  ) * page.getPage_rows(); 
                endPaging   = page.getPage_rows();                                                           
                str.append(" LIMIT ");
                str.append( startPaging );
                str.append(" , ");
                str.append( endPaging );
                
            }else if ( page.getDbmsInfo().equals("mssql") ) {
                // SqlServer
                str.append("");
            } else { 
            	str.append("");
            } 
        }                                            
        
        return str.toString();
 
    }
	  
  /**
   * Produces a " between start and end" suffix for a caller that compares its own row-number
   * expression. Oracle/Tibero and MySQL/MariaDB both use 1-based inclusive bounds here, so page 3
   * with 10 rows gives " between 21 and 30".
   */
  protected String getSqlSinglePageFooter(Page page) {         
        StringBuilder str= new StringBuilder();
         
        int startPaging = 0; 
        int endPaging = 0;
         
        if(page.getPageNumber() > 0 ) {                                                    
                          
            if ( page.getDbmsInfo().equals( "oracle" )  || page.getDbmsInfo().equals( "tibero" ) ) {
                // 오라클 DB                 
                startPaging = ( ( ( page.getPageNumber() - 1 )  * page.getPage_rows() ) + 1 );
                endPaging = ( ( ( page.getPageNumber() - 1 ) *  page.getPage_rows() ) + page.getPage_rows() );
                 
            } else if( page.getDbmsInfo().equals("mysql") || page.getDbmsInfo().equals("maria") ) {  
                //마리아Db
                startPaging = ( ( page.getPageNumber() - 1 ) * page.getPage_rows() ) + 1; 
                endPaging   = ( ( page.getPageNumber() - 1 ) * page.getPage_rows() ) + page.getPage_rows();                                                        
                
            }
            str.append( " between " );
            str.append( startPaging );
            str.append( " and " );
            str.append( endPaging );
            
        }                                                                   
        
        return str.toString();
 
    }
	
	/**
	 * Type B gives an exact match " AND field='kw' " and type A gives " AND field LIKE '%kw%' ".
	 * Any other type gives an empty string. The field is validated before the keyword is read, so
	 * a bad field name throws first.
	 */
	protected String getSqlSearchByString(Page page){    
        StringBuilder str = new StringBuilder();
        	 
        if( ! page.getSearchByType().equals("") ){            
        
        	if ( page.getSearchByType().equals( "B" ) ) {   // 정밀검색
                str.append( " AND " );
                str.append( fieldName( page.getSearchByField(), FIELD_NAME ) );
                str.append( "='" ).append( escapeSqlLiteral( page, page.getSearchByString() ) ).append( "' " );
                
            } else if ( page.getSearchByType().equals( "A" ) ) {   // 넓은검색 
                str.append( " AND " );
                str.append( fieldName( page.getSearchByField(), FIELD_NAME ) );
                str.append( " LIKE '%" ).append( escapeSqlLiteral( page, page.getSearchByString() ) ).append( "%' " );
                 
            }                                      
        }
                
        return str.toString();
    }
	
	// 검색 키워드를 SQL 문자열 리터럴 안에 넣을 수 있도록 이스케이프
	private String escapeSqlLiteral(Page page, String value){
		if( value == null ){
			return null;
		}
		// Doubling single quotes keeps the keyword inside its literal on every DBMS. MySQL and
		// MariaDB also treat backslash as an escape in string literals, so backslashes are doubled
		// there too; a\'b becomes a\\''b.
		String escaped = value.replace( "'", "''" );
		if( "mysql".equals( page.getDbmsInfo() ) || "maria".equals( page.getDbmsInfo() ) ){
			escaped = escaped.replace( "\\", "\\\\" );
		}
		return escaped;
	}
	
	// 허용된 형식이 아닌 필드명은 SQL 에 넣지 않고 거부
	private String fieldName(String field, String pattern){
		// String.matches needs the whole value to match, so "a.reg_date" passes while "a.b.c" or
		// "idx desc" throw IllegalArgumentException.
		if( ! field.matches( pattern ) ){
			throw new IllegalArgumentException( "SQL 필드명 형식 오류 : " + field );
		}
		return field;
	}
	
	protected String getSqlOrderByString(Page page){    
        StringBuilder str = new StringBuilder();
        	 
        if( ! page.getOrderByString().equals("") ){            
        	// The whole list is validated as one string; the "ORDER BY " keyword is prepended by
        	// initPaging.
        	str.append( fieldName( page.getOrderByString(), ORDER_BY ) );
        }
                
        return str.toString();
    }

	/**  
	* @Title: initPaging 
	* @Description: 페이징 Directive Controller
	* @param base 페이지 표시에 필요한 베이스 Entity 객체 정보 
	* @param page 페이지 오브젝트 정보 
	*/ 
	protected void initPaging(BaseEntity base, Page page) {
		
		// Paging fragments are set only when a positive page number is requested; otherwise base
		// keeps its existing values.
		if ( page != null && page.getPageNumber() > 0 ){ 
            
            base.setPageHeader( getSqlPageHeader( page ) );
            base.setPageFooter( getSqlPageFooter( page ) );
            base.setPageSingleFooter( getSqlSinglePageFooter( page ) );
         
        }

		// An empty search type defaults to "A", so a request with a field but no type becomes a
		// partial LIKE match.
		if( ObjectVerifyUtil.isEmpty( page.getSearchByType() ) ){
			page.setSearchByType( "A" );
		}

		// The search clause is built only when a field name is present; a field that fails
		// FIELD_NAME throws out of initPaging.
		if(ObjectVerifyUtil.isEmpty( page.getSearchByField() ) == false && page.getSearchByType().equals("") == false) {
			
			if("".equals(page.getSearchByField()) && "".equals(page.getSearchByString())){
				//공백처리
			}else{
				base.setSearchContext( getSqlSearchByString( page ) );    	
			}
		}
		
		if( ObjectVerifyUtil.isEmpty( page.getOrderByString()) == false && page.getOrderByString().equals("") == false ) {            
        
			base.setOrderByContext( new StringBuilder("ORDER BY ").append( getSqlOrderByString(page) ).toString() );
		
		}    
	}
	
	/**  
	* @Title: initStandardPaging
	* @Description: 페이징 Directive Controller
	* @param base 페이지 표시에 필요한 베이스 Entity 객체 정보 
	* @param page 페이지 오브젝트 정보 
	*/ 
	protected void initStandardPaging(BaseEntity base, Page page) {
		
		int startPaging = 0; 
        int endPaging = 0;
		
		// Unlike initPaging, this stores only numeric row bounds as strings on base, for queries
		// that use them directly. Oracle/Tibero get a 1-based inclusive start and end (page 3, 10
		// rows: "21" and "30"). MySQL/MariaDB get an offset and a count ("20" and "10"). Any other
		// DBMS gets "0" and "0".
		if ( page != null && page.getPageNumber() > 0 ){ 
            
            if ( page.getDbmsInfo().equals( "oracle" )  || page.getDbmsInfo().equals( "tibero" ) ) {
                // 오라클 DB                 
            	startPaging = ( ( page.getPageNumber() - 1 )  * page.getPage_rows() ) + 1;
                endPaging = ( ( page.getPageNumber() - 1 ) *  page.getPage_rows() ) + page.getPage_rows();
                
            } else if( page.getDbmsInfo().equals("mysql") || page.getDbmsInfo().equals("maria") ) {  
                //마리아Db
            	startPaging = ( page.getPageNumber() - 1 ) * page.getPage_rows();
            	endPaging   = page.getPage_rows();  
            	
            }
        	
        	base.setPage_row_start_index( StringUtil.getStrData( startPaging ) );
            base.setPage_row_end_index( StringUtil.getStrData( endPaging ) );  
         
        }  
		
	}
	
}
