package kr.co.alvitec.config.service;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import kr.co.alvitec.config.model.G2ConfigSite;
import kr.co.alvitec.core.util.LogPrintUtil;
import kr.co.alvitec.xml.service.XMLParserService;

import org.w3c.dom.Document;

/**
 * @클래스명	: G2ConfigService
 * @기능		: 어플리케이션 전체 관리자 설정 SETTING VALUE GET / SET 객체
 */
public class G2ConfigService {
	
	public static G2ConfigService getConfigService = new G2ConfigService();
	public static final XMLParserService xmlParserService = new XMLParserService();
	
	/* 사이트 관리자 설정 값 */
	private static G2ConfigSite siteConfig = new G2ConfigSite();
	
	/**
	 * @기능 : 자원 공유 및 Instance 생성
	 */
	public G2ConfigService() {
		LogPrintUtil.printOut("--- G2ConfigService [START] ---");
		
	}
	/**
	 * @기능 : 초기화 호출 로그 출력 (설정값은 static 블록에서 로드)
	 */
	public static void initialize() {
		LogPrintUtil.printOut("--- G2ConfigService initialize [START] ---");
	}
	/**
	 * @기능 : 객체 공유
	 * @return getConfigService
	 */
	public static G2ConfigService getInstance() {
		LogPrintUtil.printOut("--- G2ConfigService getInstance [START] ---");
		return getConfigService;
	}
	/**
	 * @기능 : getSiteConfig에 설정값 반환
	 * @return siteConfig
	 */
	public static G2ConfigSite getSiteConfig() {
		return siteConfig;
	}
	/**
	 * @기능 : setSiteConfig에 설정값 저장
	 * @param siteConfig
	 */
	public static void setSiteConfig(G2ConfigSite siteConfig) {
		G2ConfigService.siteConfig = siteConfig;
	}
	/**
	 * @기능 : 설정 값 setting. Static 형식으로 초기화한다. 
	 * public 보다는 부팅시 선언해 놓고 참조 한다.
	 */
	static {
		LogPrintUtil.printOut("--- G2ConfigService static [START] ---");
		
		ObjectMapper objMapper = new ObjectMapper();
		String siteConfigToString = "";
		String siteConfigJson = "";
		
		try {
			// 1. XML 설정값 읽어서 FORMAT RE-MAKE
			Document siteConfigXML = xmlParserService.loadXML();
			
			//XML SET INFORMATION TO TEXT STRING
			TransformerFactory siteConfigTf = TransformerFactory.newInstance();
		    Transformer transformer = siteConfigTf.newTransformer();
		    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		    StringWriter siteConfigStringWriter = new StringWriter();
		    transformer.transform(new DOMSource(siteConfigXML), new StreamResult(siteConfigStringWriter));
		    siteConfigToString = siteConfigStringWriter.getBuffer().toString();
		    
		    //2. MAPPER 설정
			objMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true); //대소문자 허용
			objMapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true); //기본 허용
			objMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES); //MODEL 맞지 않으면 오류 발생 안함
			
			// 3. 텍스트 JSON 데이터 변환
			siteConfigJson = XMLParserService.getXmlToJson(siteConfigToString);
			
			LogPrintUtil.printOut("=== SITE CONFIG JSON [START] ===");
				LogPrintUtil.printOut(siteConfigJson);
			LogPrintUtil.printOut("=== SITE CONFIG JSON [END] ===");
			
			siteConfig = objMapper.readValue(siteConfigJson, G2ConfigSite.class);
			
			if(siteConfig != null) {
				LogPrintUtil.printOut("--- SITE INFORMATION [START] ---");
					LogPrintUtil.printOut(siteConfig.getProject().getSiteInformation().getTitle());
				LogPrintUtil.printOut("--- SITE INFORMATION [ END ] ---");
			}
			
		}catch (Exception e) {
			e.printStackTrace();
			LogPrintUtil.printOut(e, " \"설정 값 읽기 실패\" ");
		} finally {
			LogPrintUtil.printOut(" \"설정 값 읽기 종료시 자원해제 해 줄것\" ");
		}
	}
}
