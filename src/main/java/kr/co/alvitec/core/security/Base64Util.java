package kr.co.alvitec.core.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 인코딩/디코딩 유틸클래스
 */
public class Base64Util {

	/**
	 * @methodName : base64Encode()
	 * @param bytes
	 * @return String
	 * @Description : byte[] 를 Base64 문자열로 인코딩 한다.
	 */
	public static String base64Encode(byte[] bytes){
		return Base64.getEncoder().encodeToString(bytes);
	}
	
	/**
	 * @methodName : base64Encode()
	 * @param str
	 * @return String
	 * @Description : 문자열의 UTF-8 byte[] 를 Base64 문자열로 인코딩 한다.
	 */
	public static String base64Encode(String str){
		return base64Encode(str.getBytes(StandardCharsets.UTF_8));
	}
	
	/**
	 * @methodName : base64Decode()
	 * @param str
	 * @return byte[]
	 * @Description : Base64 문자열을 byte[] 로 디코딩 한다. 잘못된 문자열이면 예외가 발생한다.
	 */
	public static byte[] base64Decode(String str){
		return Base64.getDecoder().decode(str);
	}
}
