package kr.co.alvitec.core.util;

/**
 * 
 * 
 * [설명 ]
 * 객체 값 존재 여부 확인 유틸입니다.
 * 
 */
public class ObjectVerifyUtil {

	/**
	 * @methodName : isEmpty()
	 * @param str
	 * @return boolean
	 * @Description : null 이거나 "" 이면 true 를 반환한다.
	 */
	public static boolean isEmpty(String str){
		return str == null || str.length() == 0;
	}
	
	/**
	 * @methodName : isNotEmpty()
	 * @param str
	 * @return boolean
	 * @Description : null 이 아니고 "" 이 아니면 true 를 반환한다.
	 */
	public static boolean isNotEmpty(String str){
		return !isEmpty(str);
	}
	
	/**
	 * @methodName : isNotEmpty()
	 * @param bytes
	 * @return boolean
	 * @Description : null 이 아니고 길이가 0 이 아니면 true 를 반환한다.
	 */
	public static boolean isNotEmpty(byte[] bytes){
		return bytes != null && bytes.length > 0;
	}
}
