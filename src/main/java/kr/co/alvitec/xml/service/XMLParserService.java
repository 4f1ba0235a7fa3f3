/*
 * Locates and parses XML configuration files relative to a base directory derived from the class
 * path root, and converts XML text to indented JSON. The constructor must run first: it fills the
 * static base directory and the default config path that both loadXML overloads read. It picks
 * between two config locations by checking whether certain startup class files exist under the
 * class path root. singleFindNode builds on loadXML(String) to copy the first element with a given
 * tag into an XMLParserEntity. Because the fields are static, each new instance overwrites the
 * values seen by all instances.
 */
package kr.co.alvitec.xml.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import kr.co.alvitec.core.util.FileUtil;
import kr.co.alvitec.core.util.LogPrintUtil;
import kr.co.alvitec.core.util.ObjectVerifyUtil;
import kr.co.alvitec.core.util.StringUtil;
import kr.co.alvitec.xml.model.XMLParserEntity;

import org.json.JSONObject;
import org.json.XML;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * [ 필드 구성 ]
 * XMLParserService
 * 
 * <Description>
 * system 설정 정보
 * 
 * </Description>
 * 
 *-----------------------------------------------------------------------
 */
public class XMLParserService {

    /* [ object resultObj ] */
	private static XMLParserEntity resultObj;

	/* [ object servletContext ] */
	private static String servletContext;
	
	/* [ object readSiteConfigXML ] */
	private static String readSiteConfigXML;
	
	/**
	 * XMLParserService
	 */
	public XMLParserService() {
		// Static field, so each construction replaces the entity shared by every instance.
		resultObj = new XMLParserEntity();
		
        // getResource("/") gives the class path root; its path is split on "/" and rejoined with
        // the platform separator to form the shared base directory that later loads prefix.
        String absoluteClassPath = this.getClass().getResource("/").getPath();
        LogPrintUtil.printOut("--- [INFO][Original Class Path] ::: " + absoluteClassPath + " ---");
        String[] arrayAbsoluteClassPath = StringUtil.split(absoluteClassPath, "/");
        servletContext = StringUtil.getArrayStringToString(arrayAbsoluteClassPath, 0, arrayAbsoluteClassPath.length - 1, File.separator);
        LogPrintUtil.printOut("--- [INFO][Class Path] ::: " + servletContext + " ---");
        
        
        // root file check
        String[] tmpIsFile = new String[2];
        // The check only tests that a class file exists at these paths under the class path root;
        // finding either one selects the Spring layout.
        tmpIsFile[0] = absoluteClassPath + "kr/co/alvitec/project/interceptor/SpringApplicationStartupBean.class";
        tmpIsFile[1] = absoluteClassPath + "kr/co/alvitec/framework/interceptor/G2minSpringApplicationStartupBean.class";
        
        boolean applicationFlag = false;
        
        if (tmpIsFile.length > 0) {
        	for (int i = 0; i < tmpIsFile.length; i++) {
        		if (FileUtil.isFile(tmpIsFile[i])) {
        			applicationFlag = true;
        		}
        	}
        	
        	// The Spring layout reads the config directly under the base directory, and the
        	// runtime layout reads it under a WEB-INF folder inside it.
        	if (applicationFlag) {
                LogPrintUtil.printOut("--- [INFO] ::: Spring WebService ---");
                // WebService Spring Root Class Path
                readSiteConfigXML = "/spring-mybatis-log-app" + "/config" + "/setting-config.xml";
        	} else {
                LogPrintUtil.printOut("--- [INFO] ::: JAVA RUNTIME  ---");
                // Java Runtime Root Class Path
                readSiteConfigXML = "/WEB-INF" + "/spring-mybatis-log-app" + "/config" + "/setting-config.xml";
        	}
        } else {
            LogPrintUtil.printOut("--- [INFO] ::: JAVA RUNTIME  ---");
            // Java Runtime Root Class Path
            readSiteConfigXML = "/WEB-INF" + "/spring-mybatis-log-app" + "/config" + "/setting-config.xml";
        }
	}
	
	/**
	 * 해당 CONSTANTS FILE PATH 로드
	 * @return Document
	 * @throws Exception 
	 */
	public Document loadXML() throws Exception {
		String loadXML = "";
		// Relies on the constructor having set both static fields. For example, on Windows the
		// runtime default becomes servletContext followed by
		// \WEB-INF\spring-mybatis-log-app\config\setting-config.xml once each "/" is swapped for
		// File.separator.
		loadXML = servletContext + StringUtil.replace(readSiteConfigXML, "/", File.separator);
		
		LogPrintUtil.printOut("--- [INFO][servletContext] ::: " + servletContext + " ---");
		LogPrintUtil.printOut("--- [INFO][xml path] ::: " + loadXML + " ---");
		
		File loadXMLFile = new File(loadXML);
		
	    // The features are set before newDocumentBuilder because a builder takes the factory
	    // settings in force when it is created.
	    DocumentBuilderFactory docFactory  = DocumentBuilderFactory.newInstance();
	    // external entities are not resolved
	    docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    DocumentBuilder docBulider = docFactory.newDocumentBuilder();
	    
	    // parse using builder to get DOM representation of the XML file
	    Document doc = docBulider.parse(loadXMLFile);
	    // A missing or malformed file makes parse throw before this point, and the exception
	    // reaches the caller. normalize merges adjacent text nodes, so later reads see one text
	    // node per run of text.
	    doc.getDocumentElement().normalize();
	    
	    // Null is returned only when the root element name is empty; clearing the other locals has
	    // no further effect.
	    if (ObjectVerifyUtil.isEmpty(doc.getDocumentElement().getNodeName())) {
	    	loadXMLFile	= null;
	    	docFactory = null;
	    	docBulider = null;
	    	doc = null;
	    }
		
		return doc;
	}
	
	/**
	 * 해당 CONSTANTS FILE PATH 로드
	 * @param xmlPath
	 * @return Document
	 * @throws Exception 
	 */
	public Document loadXML(String xmlPath) throws Exception {
		String loadXML = "";
		// An empty xmlPath leaves the path empty, so parsing is attempted on an empty file name.
		// Otherwise xmlPath is appended to servletContext as given, so it needs a leading "/" to
		// get a separator between them. The replace covers the whole joined string.
		if (ObjectVerifyUtil.isNotEmpty(xmlPath)) {
			loadXML = servletContext + xmlPath;
			loadXML = StringUtil.replace(loadXML, "/", File.separator);
		}
		
		LogPrintUtil.printOut("--- [INFO][servletContext] ::: " + servletContext + " ---");
		LogPrintUtil.printOut("--- [INFO][xml path] ::: " + xmlPath + " ---");
		LogPrintUtil.printOut("--- [INFO][load xml] ::: " + loadXML + " ---");
		
		File loadXMLFile = new File(loadXML);
		
	    DocumentBuilderFactory docFactory  = DocumentBuilderFactory.newInstance();
	    // external entities are not resolved
	    docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    DocumentBuilder docBulider = docFactory.newDocumentBuilder();
	    
	    // parse using builder to get DOM representation of the XML file
	    Document doc = docBulider.parse(loadXMLFile);
	    doc.getDocumentElement().normalize();
	    
	    if (ObjectVerifyUtil.isEmpty(doc.getDocumentElement().getNodeName())) {
	    	loadXMLFile	= null;
	    	docFactory = null;
	    	docBulider = null;
	    	doc = null;
	    }
		
		return doc;
	}
	
	/**
	 * 해당 XML 에서 첫 번째 노드 정보 조회
	 * @param xmlPath
	 * @param findNode
	 * @return XMLParserEntity
	 */
	public XMLParserEntity singleFindNode(String xmlPath, String findNode) {
		// A fresh local entity that shadows the static field, so results are not shared between
		// calls.
		XMLParserEntity resultObj = new XMLParserEntity();
		
        Document docResult = null;
        
        // Any failure, a missing file included, is printed, and the entity comes back with its
        // default values.
        try {
            docResult = loadXML(xmlPath);
            
            if(docResult != null) {
            	docResult.getDocumentElement().normalize();
                
                // 첫 번째 일치 노드만 사용
                NodeList nList = docResult.getElementsByTagName(findNode);
                
                // item(0) is null on an empty list, and casting null succeeds. The length test
                // comes first in the condition below, so nNode is not dereferenced in that case.
                Node nNode = nList.item(0);
                Element eElement = (Element) nNode;
                
                if(nList.getLength() > 0 && ObjectVerifyUtil.isNotEmpty(nNode.getNodeName())) {
                	// When the match is the root element, its parent is the Document node, named
                	// "#document". getTextContent joins the text of all descendants, so a nested
                	// element yields its children's text run together.
                	resultObj.setRootNode(eElement.getParentNode().getNodeName());
        			resultObj.setSubNodeCnt(1);
        			resultObj.setSubNodeFieldName(nNode.getNodeName());
        			resultObj.setSubNodeFieldValue(eElement.getTextContent());
        			resultObj.setSubNodeListType(false);
                }
            }
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return resultObj;
	}


	/**
	 * The org.json conversion runs outside the try, so a JSONException from malformed input
	 * reaches the caller. The compact JSON is then reread by Jackson into plain maps and lists and
	 * written back indented. A Jackson failure is logged and "" is returned.
	 */
	public static String getXmlToJson(String xmlContent) {
    	JSONObject jObject = XML.toJSONObject(xmlContent);
		
		ObjectMapper mapper = new ObjectMapper();
		String output = "";
		try {
			mapper.enable(SerializationFeature.INDENT_OUTPUT);
			Object json = mapper.readValue(jObject.toString(), Object.class);
			
			output = mapper.writeValueAsString(json);
		} catch(Exception e){
			LogPrintUtil.printOut(e ," getXmlToJson Service Exception ");
		}
		
    	return output;
    }

}
