package kr.co.alvitec.xml.model;

/**
 *
 * [ 필드 구성 ]
 * XML Parser Entity
 *
 *-----------------------------------------------------------------------
 */
public class XMLParserEntity {

    /* [ xml main root node ] */
    private String rootNode;

    /* [ xml node counting ] */
    private int subNodeCnt = 0;

    /* [ xml node list type ] */
    private boolean subNodeListType;

    /* [ xml node field name ] */
    private String subNodeFieldName;

    /* [ xml node field value ] */
    private String subNodeFieldValue;

    /**
     * rootNode
     * @return String
     */
    public String getRootNode() {
        return rootNode;
    }

    /**
     * rootNode
     * @param rootNode
     */
    public void setRootNode(String rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * subNodeCnt
     * @return int
     */
    public int getSubNodeCnt() {
        return subNodeCnt;
    }

    /**
     * subNodeCnt
     * @param subNodeCnt
     */
    public void setSubNodeCnt(int subNodeCnt) {
        this.subNodeCnt = subNodeCnt;
    }

    /**
     * subNodeListType
     * @return boolean
     */
    public boolean isSubNodeListType() {
        return subNodeListType;
    }

    /**
     * subNodeListType
     * @param subNodeListType
     */
    public void setSubNodeListType(boolean subNodeListType) {
        this.subNodeListType = subNodeListType;
    }

    /**
     * subNodeFieldName
     * @return String
     */
    public String getSubNodeFieldName() {
        return subNodeFieldName;
    }

    /**
     * subNodeFieldName
     * @param subNodeFieldName
     */
    public void setSubNodeFieldName(String subNodeFieldName) {
        this.subNodeFieldName = subNodeFieldName;
    }

    /**
     * subNodeFieldValue
     * @return String
     */
    public String getSubNodeFieldValue() {
        return subNodeFieldValue;
    }

    /**
     * subNodeFieldValue
     * @param subNodeFieldValue
     */
    public void setSubNodeFieldValue(String subNodeFieldValue) {
        this.subNodeFieldValue = subNodeFieldValue;
    }

}
