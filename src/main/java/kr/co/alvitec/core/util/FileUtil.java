package kr.co.alvitec.core.util;

import java.io.File;

import kr.co.alvitec.core.security.SecurityUtil;

import org.apache.commons.io.FilenameUtils;

/**
 * 파일유틸
 */
public class FileUtil {

	/**
	 * @methodName: isFolder 
	 * @param folderInfo 파일 현재 경로명을 정의
	 * @return boolean
	 * @description : 디렉토리 경로정보가 정상적으로 존재하면 True, 존재하지 않으면 False를 반환
	 */
	public static boolean isFolder(String folderInfo){
		File dir;
		boolean result = false;
		
		dir = new File(folderInfo);
		// 폴더(디렉토리)가 있는지 없는지 체크
		if(!dir.exists()){
			result = false;
		} else {
			result = true;
		}
		
		return result;
	}
	
	/**
	 * @methodName: isFolder 
	 * @param folderInfo 파일 현재 경로명을 정의
	 * @param makeFolderFlag 폴더 체크시 폴더를 생성할지 여부, true/false
	 * @return File 현재 지정한 폴더에 대한 정보를 File Class로 반환한다.
	 * @description : 디렉토리가 존재하지 않고 생성 여부가 true이면 디렉토리를 생성한다.
	 */
	public static File isFolder(String folderInfo,boolean makeFolderFlag){
		File dir = null;
		boolean result = false;
		
		dir = new File(folderInfo);
		// 폴더(디렉토리)가 있는지 없는지 체크
		if(!dir.exists()){
			if(makeFolderFlag){
				dir.mkdirs();
			}
			
			result = true;
		} else {
			result = true;
		}
		
		return dir;
	}
	
	/**
	 * @methodName : createFolder() 
	 * @param folderInfo 입력된 폴더명 정보
	 * @return boolean true/false로 반환.
	 * @description : 폴더명을 강제로 생성한다.
	 */
	public static boolean createFolder(String folderInfo){
		File dir;
		boolean result = false;
		
		dir = new File(folderInfo);
		
		// 폴더(디렉토리)가 있는지 없는지 체크
		if(!dir.exists()){
			dir.mkdirs();
			result = true;
		} else {
			result = true;
		}
		
		return result;
	}
	
	/**
	 * @methodName : deleteFolder() 
	 * @param folderInfo 입력된 폴더명 정보
	 * @return boolean true/false로 반환.
	 * @description : 폴더를 삭제한다.
	 */
	public static boolean deleteFolder(String folderInfo){
		File dir;
		boolean result = false;
		
		dir = new File(folderInfo);
		
		if(!dir.exists()){
			result = true;
		} else {
			dir.delete();
			
			result = true;
		}
		
		return result;
	}
	
	/**
	 * @methodName : fileExt(String fileName) 
	 * @param fileName 입력된 파일명 정보
	 * @return String 입력된 파일명을 토대로 파일 확장자를 반환한다.
	 * @description : 파일 확장자를 구한다.
	 */
	public static String fileExt(String fileName){
		String fileExt = "";
		int extIndex   = 0;
		
		if(!fileName.equals("")){
			extIndex = fileName.lastIndexOf(".");
			fileExt = fileName.substring(extIndex + 1);
		}
		
		return fileExt;
	}
	
	
	/**
	 * @methodName : fileBaseName(String fileName)
	 * @param fileName
	 * @return
	 * @description : 입력된 파일명으로 파일 확장자를 제외한 파일 명을 구함.
	 */
	public static String fileBaseName(String fileName) {
		String fileNameExt = "";
		
		if(!fileName.equals("")){
			fileNameExt = FilenameUtils.getBaseName(fileName);
		}
		
		return fileNameExt;
	}
	
	
	/**
	 * @methodName: isFile(String fileInfo)
	 * @return boolean 
	 * @description : 지정된 파일이 존재하면 True, 존재하지 않으면 False를 반환
	 */
	public static boolean isFile(String fileInfo){
		File isFile;
		boolean result = false;
		
		if(ObjectVerifyUtil.isNotEmpty(fileInfo)) {
			isFile = new File(fileInfo);
			// 파일이 있는지 없는지 체크
			if(!isFile.exists()){
				result = false;
			} else {
				result = true;
			}
		}
		
		return result;
	}
	
	
	/**
	 * @methodName : getFileSize(String fileInfo)
	 * @param fileInfo
	 * @return int 
	 * @description : 입력된 파일정보가 있다면 파일사이즈를 반환하고 없으면 0로 반환
	 */
	public static int getFileSize(String fileInfo){
		int fileSize = 0;
		
		if( ObjectVerifyUtil.isNotEmpty(fileInfo) && isFile(fileInfo) ){
			fileSize = (int) new File(fileInfo).length();
		}
		
		return fileSize;
	}
	
	
	/**
	 * @methodName : getFileReName(String fileInfo)
	 * @param fileInfo
	 * @return String
	 *            입력된 파일정보와 같은 이름의 파일이 지정된 폴더내에 존재하면 (n)을 추가해서 반환함.
	 * @description : (1),(2),(999,0000,.....) ex) 파일명 (1).txt, 파일명(2).txt ......
	 */
	public static String getFileReName(String fileInfo) {
		String reFileName = "";
		String filePath = "";
		String orgFileName = "";
		String baseFileName = "";
		String fileExt = "";
		
		if(ObjectVerifyUtil.isNotEmpty(fileInfo)){
			filePath     = FilenameUtils.getFullPath(fileInfo);
			orgFileName  = FilenameUtils.getName(fileInfo);
			baseFileName = FilenameUtils.getBaseName(orgFileName);
			fileExt      = FilenameUtils.getExtension(orgFileName);
			
			int count = 0; 
			
			reFileName = baseFileName+"."+fileExt;
			while( isFile(filePath + reFileName) && count < 99999 ){
				count++;
				reFileName = baseFileName+"("+count+")."+fileExt;
			}
		}
		
		return reFileName;
	}
	
	
	/**
	 * @methodName : getRandomFileName()
	 * @return String
	 * @description : 현재 시간을 통해 고유한 파일명을 구함. 
	 *                1. 랜덤생성 
	 */
	public static String getRandomFileName(){
		String randomeFileValue = "";
		
		randomeFileValue = StringUtil.rightPad( Integer.toString( SecurityUtil.getRandomInt(999), 36), "0", 3) + Long.toString(System.currentTimeMillis()*100L + SecurityUtil.getRandomInt(99), 36);
		
		return randomeFileValue;
	}
	
	/**
	 * @methodName : getDirectory(String filePath)
	 * @param filePath
	 * @return String
	 * @description : 파일명을 제외한 디렉토리 경로만 추출한다.
	 */
	public static String getDirectory(String filePath){
		return FilenameUtils.getFullPath(filePath);
	}
	
	/**
	 * @methodName : getConvertFileSeparator(String fileInfo)
	 * @param fileInfo
	 * @return String
	 * @description : 시스템에 따라 변경되는 File Seperator에 맞게 변경한다.
	 */
	public static String getConvertFileSeparator(String fileInfo){
		String returnValue = "";
		
		if( ObjectVerifyUtil.isNotEmpty(fileInfo) ){
			returnValue = StringUtil.replace( fileInfo, "/", File.separator);
		}
		
		return returnValue;
	}
	
	/**
	 * @methodName : getReplaceFilePath(String filePath)
	 * @param filePath 파라메터로서 대상 파일 경로에 있는 포인트로 분리
	 * @param pathSplit 분리되는 기준 - 해당 기준을 설정하여 앞에 값만 반횐.
	 * @return String 
	 * @description : 파일경로를 입력받아 파라메터로 정의된 스플릿 정보 전까지만 반환한다.
	 */
	public static String getReplaceFilePath(String filePath,String pathSplit){
		String returnValue = "";
		String[] tmpValue = null;
		
		if( ObjectVerifyUtil.isNotEmpty(filePath) && ObjectVerifyUtil.isNotEmpty(pathSplit) ){
			tmpValue = StringUtil.split(filePath, pathSplit);
			
			if(tmpValue.length > 1){
				returnValue = tmpValue[0];
			}
		}
		
		return returnValue;
	}

}
