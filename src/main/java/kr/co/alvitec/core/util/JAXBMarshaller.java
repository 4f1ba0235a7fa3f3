/*
 * Converts objects to formatted UTF-8 XML text and back, building a new JAXBContext from the
 * argument's runtime class on each call, so no state is shared between calls.
 */
package kr.co.alvitec.core.util;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * 
 * 
 * [설명 ]
 * 한개 이상의 XML데이터를 파싱하기 위한 클래스 입니다. 
 * 
 */
public class JAXBMarshaller {

	public static String marshal(Object entity) throws Exception{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		JAXBContext jc = JAXBContext.newInstance(entity.getClass());
		
		Marshaller marshaller = jc.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.setProperty(Marshaller.JAXB_ENCODING,"UTF-8");
		marshaller.marshal(entity, baos);
		
		baos.close();
		
		// The bytes were written as UTF-8 per the encoding property, so decoding with the same
		// charset keeps non-ASCII text intact.
		return baos.toString("UTF-8");
	}
		
	public Object unmarshallerXmlContext(String result,Object obj)throws JAXBException {
		// obj only supplies the target class; its contents are ignored and replaced by the
		// unmarshalled result.
		JAXBContext jc = JAXBContext.newInstance(obj.getClass());
		
		Unmarshaller unmarshaller = jc.createUnmarshaller();
		
		// DTD와 외부 엔티티를 허용하지 않는 파서로 읽음
		XMLInputFactory xif = XMLInputFactory.newInstance();
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		try {
			XMLStreamReader xsr = xif.createXMLStreamReader(new StringReader(result));
			obj = unmarshaller.unmarshal(xsr);
		} catch (XMLStreamException e) {
			// Stream-reader failures are wrapped so callers handle only JAXBException.
			throw new JAXBException(e);
		}
		
		return obj;
	}
	
}
