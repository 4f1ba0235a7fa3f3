package kr.co.alvitec.core.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kr.co.alvitec.core.util.LogPrintUtil;
import kr.co.alvitec.core.util.ObjectVerifyUtil;

/**
 * MD5 데이터 암호화 유틸클래스
 */
public class MD5Util {
	
	/**
	 * @methodName : getMD5String()
	 * @return type : String 
	 * @Description : MD5로 인코딩 변환 한다.
	 */
	public String getMD5String(String tmpStr){
		byte[] tmpByteStr = null;
		String returnValue = "";
		LogPrintUtil logUtil = null;
		
		logUtil = new LogPrintUtil();
		
		try {
			if( ObjectVerifyUtil.isNotEmpty(tmpStr) ){
				tmpByteStr = md5Digest("MD5",tmpStr.getBytes());
				
				returnValue = Base64Util.base64Encode(tmpByteStr);
				
			}else{
				logUtil.printOut("MD5로 변환할 문자가 존재하지 않음.");
			}
		} catch (Exception e) {
			logUtil.printOut(e,"MD5변환시 에러발생");
		}finally{
			logUtil = null;
		}
		
		return returnValue;
	}
	
	
	/**
	 * @methodName : md5Digest()
	 * @param algorithm
	 * @param input
	 * @return byte[]
	 * @throws NoSuchAlgorithmException
	 */
	public static byte[] md5Digest (String algorithm, byte[] input) throws NoSuchAlgorithmException
	{
		//사용할 알고리즘 방식 설정   
	    MessageDigest returnMD5 = MessageDigest.getInstance(algorithm);   
	    //메시지에 입력된 입력자료로 수정   
	    byte[] returnByte = returnMD5.digest(input);   
		
	    //수정자료를 반환함.   
	    return returnByte;
	}
}
