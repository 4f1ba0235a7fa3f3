/*
 * Reads a JDBC Clob's whole character stream into one String. A null Clob gives an empty string,
 * and SQLException or IOException from reading pass to the caller.
 */
package kr.co.alvitec.core.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.Clob;
import java.sql.SQLException;

/**
 * 
 * 
 * [설명 ]
 * SQLUtil 입니다. 
 * 
 */
public class SQLUtil {

	/**
	 * @methodName : SQLClobToString()   
	 * @param clob
	 * @return
	 * @throws SQLException
	 * @throws IOException
	 * @Description : Clob 데이터를 문자열로 변환한다.
	 */
	public static String SQLClobToString(Clob clob) throws SQLException, IOException {
		String returnValue = "";
		StringBuffer strBuffer = null;
		BufferedReader bufReader = null;
		
		if( clob != null ) {
			strBuffer = new StringBuffer();
			bufReader = new BufferedReader(clob.getCharacterStream());
			
			// Each pass reads up to 1024 chars and appends only the count returned. A final
			// partial read, for example 300 chars, therefore adds no leftover chars from the
			// earlier pass.
			char[] buffer = new char[1024];
			int length = 0;
			while ((length = bufReader.read(buffer)) != -1) {
				strBuffer.append(buffer, 0, length);
			}
			
			returnValue = strBuffer.toString();
		}else {
			returnValue = "";
		}
		
		strBuffer = null;
		bufReader = null;
		
		return returnValue;
	}
}
