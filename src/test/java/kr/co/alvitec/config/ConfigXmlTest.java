/*
 * Checks four things: the site settings file on the classpath is read into the config model;
 * XMLParserService and XMLUtil look up single elements; XMLUtil turns documents into text and
 * JSON; and JAXBMarshaller writes an annotated class and reads it back. The only state the tests
 * share is the settings path constant. Each XMLUtil case writes its own file into a temporary
 * folder, so the tests can run in any order.
 */
package kr.co.alvitec.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;

import kr.co.alvitec.config.model.G2ConfigProject;
import kr.co.alvitec.config.model.G2ConfigSubSiteInfoEntity;
import kr.co.alvitec.config.service.G2ConfigService;
import kr.co.alvitec.core.util.JAXBMarshaller;
import kr.co.alvitec.xml.model.XMLParserEntity;
import kr.co.alvitec.xml.service.XMLParserService;
import kr.co.alvitec.xml.util.XMLUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

/**
 * 설정(G2ConfigService), XML(XMLParserService, XMLUtil), JAXB 테스트
 */
class ConfigXmlTest {

	/**
	 * Path passed to singleFindNode. The lookups below expect the file to hold one title element
	 * under siteInformation.
	 */
	private static final String SETTING_XML = "/WEB-INF/spring-mybatis-log-app/config/setting-config.xml";

	/**
	 * JAXB names the root element after the class, so this class marshals as note, which is why
	 * the entity document below uses a note root. The public field is bound without getters.
	 */
	@XmlRootElement
	public static class Note {
		public String text;
	}

	@Test
	void siteConfigLoadsTheShippedFile() {
		// The singleton reads the settings file shipped with the project, so these expected values
		// follow that file's contents.
		G2ConfigProject project = G2ConfigService.getInstance().getSiteConfig().getProject();

		assertEquals("g2min", project.getId());
		assertEquals("G2MIN 사이트", project.getSiteInformation().getTitle());
		List<G2ConfigSubSiteInfoEntity> subSites = project.getSubSiteInformationList().getSubSiteInformation();
		// Two sub-sites are expected, in document order. The first gives the title check, the
		// second the URL and template checks.
		assertEquals(2, subSites.size());
		assertEquals("관리자", subSites.get(0).getSiteTitle());
		assertEquals("/support", subSites.get(1).getSiteURL());
		assertEquals("default", subSites.get(1).getTemplate());
	}

	@Test
	void xmlParserServiceFindsNodesBesideTheClassFolder() throws Exception {
		XMLParserService service = new XMLParserService();
		// Called without a path, loadXML returns a document whose root element is project.
		assertEquals("project", service.loadXML().getDocumentElement().getNodeName());

		XMLParserEntity title = service.singleFindNode(SETTING_XML, "title");
		assertEquals("siteInformation", title.getRootNode());
		assertEquals("title", title.getSubNodeFieldName());
		assertEquals("G2MIN 사이트", title.getSubNodeFieldValue());
		assertEquals(1, title.getSubNodeCnt());

		// A name that no element has gives an entity with a null parent name and a count of zero,
		// not an exception.
		XMLParserEntity unknown = service.singleFindNode(SETTING_XML, "nothing");
		assertNull(unknown.getRootNode());
		assertEquals(0, unknown.getSubNodeCnt());

		// A missing file is also reported through an empty entity rather than an exception.
		XMLParserEntity missing = service.singleFindNode("/WEB-INF/missing.xml", "title");
		assertNull(missing.getSubNodeFieldName());
		assertEquals(0, missing.getSubNodeCnt());
	}

	@Test
	void xmlUtilReadsAFileByPath(@TempDir Path dir) throws Exception {
		Path xml = dir.resolve("menu.xml");
		// The bytes are written as UTF-8 with a matching declaration, so the Korean text survives
		// parsing.
		Files.write(xml, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><menu><item><name>홈</name></item></menu>".getBytes(StandardCharsets.UTF_8));

		Document doc = XMLUtil.loadXML(xml.toString());
		String text = XMLUtil.convertDocToString(doc);
		// convertDocToString leaves out the XML declaration. Its result is the input given to
		// getXmlToJson below.
		assertFalse(text.contains("<?xml"));
		assertTrue(text.contains("<name>홈</name>"));

		XMLParserEntity name = XMLUtil.singleFindNode(xml.toString(), "name");
		assertEquals("item", name.getRootNode());
		assertEquals("홈", name.getSubNodeFieldValue());
		assertEquals(0, XMLUtil.singleFindNode(dir.resolve("none.xml").toString(), "name").getSubNodeCnt());

		// Each single child element becomes a nested object with two-space indentation. Windows
		// line breaks are turned into plain newlines first, so the comparison holds on any
		// platform.
		assertEquals("{\n  \"menu\" : {\n    \"item\" : {\n      \"name\" : \"홈\"\n    }\n  }\n}",
				XMLUtil.getXmlToJson(text).replace("\r\n", "\n"));
	}

	@Test
	void jaxbMarshalsBackAndRefusesEntities() throws Exception {
		Note note = new Note();
		note.text = "한글 메모";

		String xml = JAXBMarshaller.marshal(note);
		assertTrue(xml.contains("encoding=\"UTF-8\""));
		// The output is indented, with the field's element four spaces in under the root.
		assertTrue(xml.contains("\n    <text>한글 메모</text>"));
		// The passed instance supplies the class to bind to, and the result is cast back to Note.
		assertEquals("한글 메모", ((Note) new JAXBMarshaller().unmarshallerXmlContext(xml, new Note())).text);

		// The DOCTYPE declares an external entity that the text element refers to. Unmarshalling
		// must fail with JAXBException instead of reading the referenced file.
		String entityXml = "<?xml version=\"1.0\"?><!DOCTYPE note [<!ENTITY xxe SYSTEM \"file:///etc/hostname\">]><note><text>&xxe;</text></note>";
		assertThrows(JAXBException.class, () -> new JAXBMarshaller().unmarshallerXmlContext(entityXml, new Note()));
	}
}
