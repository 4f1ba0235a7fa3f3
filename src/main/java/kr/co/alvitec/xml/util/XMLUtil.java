/*
 * Static helpers that parse an XML file at a path used as given, pick the first element with a
 * tag, convert XML text to indented JSON, and serialise a DOM Document back to indented XML text.
 * loadXML lets parse errors reach its caller. singleFindNode calls loadXML and catches those
 * errors, returning a default entity instead. No state is kept between calls.
 */
package kr.co.alvitec.xml.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.File;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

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
 * XMLUtil
 * 
 * <Description>
 * system 설정 정보
 * 
 * </Description>
 * 
 *-----------------------------------------------------------------------
 */
public class XMLUtil {
	/**
	 * 해당 CONSTANTS FILE PATH 로드
	 * @param xmlPath
	 * @return Document
	 * @throws Exception 
	 */
	public static Document loadXML(String xmlPath) throws Exception {
		String loadXML = "";
		if (ObjectVerifyUtil.isNotEmpty(xmlPath)) {
			// Unlike XMLParserService, the path is not joined to a base directory, so a relative
			// path resolves against the working directory.
			loadXML = xmlPath;
			loadXML = StringUtil.replace(loadXML, "/", File.separator);
		}
		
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
	    // parse throws on a missing or malformed file before this point, and the exception
	    // propagates to the caller.
	    doc.getDocumentElement().normalize();
	    
	    LogPrintUtil.printOut("--- [INFO][parse xml] ::: " + doc.getDocumentElement() + " ---");
	    LogPrintUtil.printOut("--- [INFO][parse NodeName] ::: " + doc.getDocumentElement().getNodeName() + " ---");
	    // DOM defines getTextContent as null for a Document node, so this line logs null rather
	    // than the file's text.
	    LogPrintUtil.printOut("--- [INFO][parse TextContent] ::: " + doc.getTextContent() + " ---");
	    LogPrintUtil.printOut("--- [INFO][parse Body] ::: " + doc.toString() + " ---");
	    
	    // Null is returned only when the root element name is empty.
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
	public static XMLParserEntity singleFindNode(String xmlPath, String findNode) {
		XMLParserEntity resultObj = new XMLParserEntity();
		
        Document docResult = null;
        
        try {
            // Parse failures are caught below, and the entity then keeps its defaults.
            docResult = loadXML(xmlPath);
            
            if(docResult != null) {
            	docResult.getDocumentElement().normalize();
                
                // 첫 번째 일치 노드만 사용
                NodeList nList = docResult.getElementsByTagName(findNode);
                
                // item(0) is null on an empty list; the length check comes first in the condition
                // below, so nNode is not touched in that case.
                Node nNode = nList.item(0);
                Element eElement = (Element) nNode;
                
                if(nList.getLength() > 0 && ObjectVerifyUtil.isNotEmpty(nNode.getNodeName())) {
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


	public static String getXmlToJson(String xmlContent) {
    	// Exceptions from this conversion are outside the try and reach the caller; only Jackson
    	// failures are logged, returning "".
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
    
    /**
     * Returns "" for a null document or a failed transform, because returnValue is set only after
     * transform completes.
     */
    public static String convertDocToString(Document inputDoc) {
    	String returnValue = "";
    	if (inputDoc != null) {
	    	StringWriter stringWriter = new StringWriter();
	    	TransformerFactory tf = TransformerFactory.newInstance();
	    	
	    	try {
	    		// A transformer built without a stylesheet is an identity transform: it copies the
	    		// tree unchanged into the writer.
	    		Transformer transformer = tf.newTransformer();
	    		// The output leaves out the XML declaration and is indented.
	    		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
	    		transformer.setOutputProperty(OutputKeys.METHOD, "xml");
	    		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
	    		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
	    		
	    		transformer.transform(new DOMSource(inputDoc), new StreamResult(stringWriter));
	    		returnValue = stringWriter.getBuffer().toString();
	    	} catch(Exception e){
				LogPrintUtil.printOut(e , " convertDocToString Service Exception ");
			}
    	}
    	
    	return returnValue;
    }
}
