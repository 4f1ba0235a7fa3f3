package kr.co.alvitec.core.util;

import java.util.regex.Pattern;

/**
 * 
 * 
 * [설명 ]
 * 문자열 처리를 위한 유틸입니다.
 * 
 */
public class StringUtil {

	/**
	 * @methodName : replace()
	 * @param src 원본 문자열
	 * @param from 바꿀 문자열
	 * @param to 바뀔 문자열
	 * @return String
	 * @Description : 원본 문자열의 모든 from 문자열을 to 문자열로 변경한다.
	 */
	public static String replace(String src, String from, String to){
		return src.replace(from, to);
	}
	
	/**
	 * @methodName : split()
	 * @param src 원본 문자열
	 * @param delimiter 구분자 (정규식이 아닌 문자 그대로)
	 * @return String[]
	 * @Description : 구분자로 문자열을 분리한다. 앞쪽 빈 값은 유지하고 끝쪽 빈 값은 버린다.
	 */
	public static String[] split(String src, String delimiter){
		return src.split(Pattern.quote(delimiter));
	}
	
	/**
	 * @methodName : getArrayStringToString()
	 * @param array 문자열 배열
	 * @param from 시작 index
	 * @param to 끝 index (포함하지 않음)
	 * @param separator 구분자
	 * @return String
	 * @Description : 배열의 from 부터 to - 1 까지를 구분자로 연결한다.
	 */
	public static String getArrayStringToString(String[] array, int from, int to, String separator){
		StringBuilder str = new StringBuilder();
		
		for(int i = from; i < to; i++){
			if(i > from){
				str.append(separator);
			}
			str.append(array[i]);
		}
		
		return str.toString();
	}
	
	/**
	 * @methodName : getIntData()
	 * @param str
	 * @return int
	 * @Description : 문자열을 숫자로 변환한다. null 이거나 숫자가 아니면 0을 반환한다.
	 */
	public static int getIntData(String str){
		try {
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return 0;
		}
	}
	
	/**
	 * @methodName : getStrData()
	 * @param num
	 * @return String
	 * @Description : 숫자를 문자열로 변환한다.
	 */
	public static String getStrData(int num){
		return Integer.toString(num);
	}
	
	/**
	 * @methodName : rightPad()
	 * @param str 원본 문자열
	 * @param padChar 채울 문자
	 * @param length 전체 길이
	 * @return String
	 * @Description : 전체 길이가 될 때까지 오른쪽에 padChar 를 채운다.
	 */
	public static String rightPad(String str, String padChar, int length){
		StringBuilder padStr = new StringBuilder(str);
		
		while(padStr.length() < length){
			padStr.append(padChar);
		}
		
		return padStr.toString();
	}
	
	/**
	 * @methodName : escapeFieldName()
	 * @param fieldName
	 * @return String
	 * @Description : SQL 에 그대로 들어가는 필드명에서 영문, 숫자, '_', '.', ',', 공백 외의 문자를 제거한다.
	 */
	public static String escapeFieldName(String fieldName){
		return fieldName.replaceAll("[^A-Za-z0-9_., ]", "");
	}
	
	/**
	 * @methodName : injectValue()
	 * @param value
	 * @return String
	 * @Description : SQL 값을 벗어나게 하는 문자( ' " ; \ -- /* *&#47; )를 제거한다.
	 */
	public static String injectValue(String value){
		return value.replaceAll("['\";\\\\]|--|/\\*|\\*/", "");
	}
}
