package kr.co.alvitec.core.security;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Random;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kr.co.alvitec.core.util.LogPrintUtil;
import kr.co.alvitec.core.util.ObjectVerifyUtil;

/**
 * Base64 helpers are instance methods that create the logUtil field at the start of each call and
 * clear it at the end; the cookie, IP and random helpers are static.
 */
public class SecurityUtil {

	LogPrintUtil logUtil = null;
	
	/**
	 * One generator, seeded with the class-load time in milliseconds, is shared by every caller of
	 * getRandomInt.
	 */
	private static Random random = new Random(System.currentTimeMillis());
	
	/**
	 * @methodName 	: getRandomInt()
	 * @param maxRandomint
	 * @return 		: int
	 * @Description : 랜덤정수 추출
	 */
	public static int getRandomInt(int maxRandomint){
		// nextInt excludes its bound, so adding 1 makes maxRandomint reachable: 5 yields 0 to 5. A
		// value of -1 or less, or Integer.MAX_VALUE, gives a bound that is not positive, and
		// nextInt throws IllegalArgumentException.
		return random.nextInt(maxRandomint+1);
	}
	

	/**
	 * @methodName : base64Encoding() 
	 * @param strEncode
	 * @return String
	 * @Description :  Base64로 지정된 문자열을 Encoding한다.
	 */
	public String base64Encoding(byte[] strEncode){
		String resultValue = "";
		
		logUtil = new LogPrintUtil();
		
		// Any failure is logged and the empty string is returned, never null.
		try {
			
			//Base64 Encoding
			resultValue = Base64Util.base64Encode(strEncode);
			
		} catch (Exception e) {
			logUtil.printOut(e, "base64Encoding byte Exception");
			e.printStackTrace();
		}
		logUtil = null;
		
		return resultValue;
	}
	
	/**
	 * @methodName : base64EncodeChar() 
	 * @param strEncode
	 * @return String
	 * @Description :  Base64로 지정된 문자열을 캐릭터셋타입Encoding한다.
	 */
	public String base64EncodeChar(byte[] strEncode,String charSet){
		byte[] byteStr = null;
		String resultValue = "";
		
		logUtil = new LogPrintUtil();
		
		try {
			if(ObjectVerifyUtil.isNotEmpty(charSet)){
				//지정된 캐릭터셋으로 변경
				byteStr = new String(strEncode).getBytes(charSet);
			} else {
				// 디폴트 캐릭터셋으로 변경
				byteStr = new String(strEncode).getBytes("UTF-8");
			}
			
			//Base64 Encoding
			resultValue = Base64Util.base64Encode(byteStr);
			
		} catch (Exception e) {
			logUtil.printOut(e, "base64Encoding byte Exception");
			e.printStackTrace();
		}
		logUtil = null;
		
		return resultValue;
	}
	
	/**
	 * @methodName : base64Encoding() 
	 * @param strEncode
	 * @return String
	 * @Description :  Base64로 지정된 문자열을 Encoding한다.
	 */
	public String base64Encoding(String strEncode) throws IOException{
		String resultValue = "";
		
		logUtil = new LogPrintUtil();
		
		try {
			//Base64 Encoding
			resultValue = Base64Util.base64Encode(strEncode);
			
		} catch (Exception e) {
			logUtil.printOut(e, "base64Encoding String Exception");
			e.printStackTrace();
		}
		logUtil = null;
		
		return resultValue;
	}
	
	
	/**
	 * @methodName : base64Encoding() 
	 * @param strEncode
	 * @return String
	 * @Description :  Base64 수행 전 Charset 정의
	 */
	public String base64Encoding(String strEncode,String charSet){
		String resultValue = "";
		byte[] byteStr = null;
		
		logUtil = new LogPrintUtil();

		try {
			if(ObjectVerifyUtil.isNotEmpty(charSet)){
				//지정된 캐릭터셋으로 변경
				byteStr = strEncode.getBytes(charSet);
			} else {
				// 디폴트 캐릭터셋으로 변경
				byteStr = strEncode.getBytes("UTF-8");
			}
			
			if(ObjectVerifyUtil.isNotEmpty(byteStr.toString())){
				//Base64 Encoding
				resultValue = Base64Util.base64Encode(byteStr);
			}
		} catch (Exception e) {
			logUtil.printOut(e, "base64Encoding String Charset Exception");
			e.printStackTrace();
		}
		logUtil = null;
		
		return resultValue;
	}
	
	/**
	 * @methodName : base64Decoding() 
	 * @param strDecode
	 * @return byte[]
	 * @Description :  Base64로 지정된 문자열을 decoding한다.
	 */
	public byte[] base64Decoding(byte[] strDecode){
		byte[] byteStr = null;
		
		logUtil = new LogPrintUtil();

		try {
			//Base64 Decoding
			byteStr = Base64Util.base64Decode(new String(strDecode));
	
		} catch (Exception e) {
			logUtil.printOut(e, "base64Decoding byte Charset Exception");
			e.printStackTrace();
		}
		logUtil = null;
		
		return byteStr;
	}
	
	/**
	 * @methodName : base64Decoding() 
	 * @param strDecode
	 * @return byte[]
	 * @Description :  Base64로 지정된 byte[] 문자열을 decoding한다. 이때 문자열은 byte[] 타입으로 반환된다.
	 */
	public byte[] base64Decoding(byte[] strDecode, String charSet){
		byte[] byteStr = null;
		String decodedString = null;
		
		logUtil = new LogPrintUtil();

		try {
			
			//Base64 Decoding
			byteStr = Base64Util.base64Decode(new String(strDecode));
			
			// A null or empty decode result skips the charset step and is returned as it is.
			if( ObjectVerifyUtil.isNotEmpty(byteStr) ){
				if(ObjectVerifyUtil.isNotEmpty(charSet)){
					//지정된 캐릭터셋으로 변경
					decodedString = new String(byteStr, charSet);
				} else {
					// 디폴트 캐릭터셋으로 변경
					decodedString = new String(byteStr,"UTF-8");
				}
				
				// getBytes without an argument writes the text in the platform default charset, so
				// the returned bytes are in that charset rather than in charSet.
				byteStr = decodedString.getBytes();
			}
			
		} catch (Exception e) {
			logUtil.printOut(e, "base64Decoding byte Charset Exception");
			e.printStackTrace();
		}
		logUtil = null;
		
		return byteStr;
	}
	
	
	/**
	 * @methodName : base64Decoding() 
	 * @param strDecode
	 * @return String
	 * @Description :  Base64로 지정된 문자열을 decoding한다.
	 */
	public String base64Decoding(String strDecode){
		byte[] byteStr = null;
		String decodedString = null;
		
		logUtil = new LogPrintUtil();

		try {
			
			//Base64 Decoding
			byteStr = Base64Util.base64Decode(strDecode);
			
			// An empty decode result leaves the return value null rather than the empty string.
			if( ObjectVerifyUtil.isNotEmpty(byteStr) ){
				decodedString = new String(byteStr);
			}
			
		} catch (Exception e) {
			logUtil.printOut(e, "base64Decoding byte Charset Exception");
			e.printStackTrace();
		}
		logUtil = null;
		
		return decodedString;
	}
	
	/**
	 * @methodName : base64Decoding() 
	 * @param strDecode
	 * @return String
	 * @Description :  Base64로 지정된 문자열을 decoding한다. 이때 문자열은 String 타입으로 반환된다.
	 */
	public String base64Decoding(String strDecode, String charSet){
		byte[] byteStr = null;
		String decodedString = null;
		
		logUtil = new LogPrintUtil();

		try {
			
			//Base64 Decoding
			byteStr = Base64Util.base64Decode(strDecode);
			
			// A blank charSet falls back to UTF-8. An empty decode result or any failure returns
			// null.
			if( ObjectVerifyUtil.isNotEmpty(byteStr) ){
				if(ObjectVerifyUtil.isNotEmpty(charSet)){
					//지정된 캐릭터셋으로 변경
					decodedString = new String(byteStr, charSet);
				} else {
					// 디폴트 캐릭터셋으로 변경
					decodedString = new String(byteStr,"UTF-8");
				}
			}
			
		} catch (Exception e) {
			logUtil.printOut(e, "base64Decoding byte Charset Exception");
			e.printStackTrace();
		}
		logUtil = null;
		
		return decodedString;
	}
	


	/**
	 * @methodName : getCookie( HttpServletRequest request, String cookieName )  
	 * @param request
	 * @param cookieName
	 * @return
	 * @throws Exception
	 * @Description : 지정된 쿠키명의 쿠키값을 가져옴
	 */
	public static String getCookie( HttpServletRequest request, String cookieName ) throws Exception
	{
		Cookie[] cookies = request.getCookies();
		// No cookies at all gives the same empty string as a name that is not found.
		if( cookies == null )
		{
			return "";
		}
		String value = "";
		for ( int i = 0; i < cookies.length; i++ ) {
			// The first cookie with a matching name wins. A null cookieName throws
			// NullPointerException here.
			if( cookieName.equals( cookies[i].getName() ) ) {
				// This reverses the URLEncoder step in setCookie, so "+" becomes a space. The
				// one-argument decode uses the platform default charset.
				value = URLDecoder.decode( cookies[i].getValue() );
				break;
			}
		}
		
		return value;
	}
	
	/**
	 * @methodName : setCookie( HttpServletResponse response, String cookieName, String cookieValue )  
	 * @param response
	 * @param cookieName
	 * @param cookieValue
	 * @Description : 지정된 쿠키명으로 쿠키를 설정함
	 */
	public static void setCookie( HttpServletResponse response, String cookieName, String cookieValue )
	{
		//쿠키값에 대하여 인코딩을 수행함.(인코딩 안할경우 특수 문자열은 에러 발생)
		String encodedValue = URLEncoder.encode( cookieValue );
		// Path "/" sends the cookie with every path on the host. Max age -1 keeps it only for the
		// browser session.
		Cookie cookie = new Cookie( cookieName, encodedValue );
		cookie.setPath( "/" );
		cookie.setMaxAge( -1 );
		response.addCookie( cookie );
	}
	
	/**
	 * @methodName : setCookie( HttpServletResponse response, String cookieName, String cookieValue, int iMinute )   
	 * @param response
	 * @param cookieName
	 * @param cookieValue
	 * @param iMinute
	 * @Description : 지정된 시간동안 지정된 쿠키명으로 쿠키를 설정함
	 */
	public static void setCookie( HttpServletResponse response, String cookieName, String cookieValue, int iMinute )
	{
		//쿠키값에 대하여 인코딩을 수행함.(인코딩 안할경우 특수 문자열은 에러 발생)
		String encodedValue = URLEncoder.encode( cookieValue );
		Cookie cookie = new Cookie( cookieName, encodedValue );
		cookie.setPath( "/" );
		// setMaxAge counts seconds. Zero passes this check and deletes the cookie at once.
		// Negative values become a session cookie.
		if(iMinute > -1)
			cookie.setMaxAge( iMinute );
		else
			cookie.setMaxAge( -1 );
		response.addCookie( cookie );
	}
	
	//클라이언트 접속 IP
	/**
	 * 사용자 아이피를 가져오기 위한 메소드
	 * @param request
	 * @return 사용자 아이피 정보
	 */
	public static String getUserIP(HttpServletRequest request) {
	       // Headers are tried in this fixed order and the first non-null one wins, even when it
	       // is empty. X-FORWARDED-FOR may hold a comma-separated list, which is returned whole.
	       // The socket address is used only when every header is absent.
	       String ip = request.getHeader("X-FORWARDED-FOR");
	       if (ip == null)
	             ip = request.getHeader("Proxy-Client-IP");
	       if (ip == null)
	             ip = request.getHeader("WL-Proxy-Client-IP");
	       if (ip == null)
	             ip = request.getHeader("HTTP_CLIENT_IP");
	       if (ip == null)
	             ip = request.getHeader("HTTP_X_FORWARDED_FOR");
	       if (ip == null)
	             ip = request.getRemoteAddr();
	       
	       return ip;
	 }
	
}
