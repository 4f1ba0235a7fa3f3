/*
 * Holds the description of an XML layout as plain settings: a root node name, a sub node count,
 * whether sub nodes form a list, and one sub node field name and value. No parsing happens here;
 * each value is only kept by its setter and handed back by its getter.
 */
package kr.co.alvitec.core.model;

public class XMLParser {
 
    private String rootNode;

    /**
     * Starts at 0 until set, and the setter takes any int, negatives included.
     */
    private int subNodeCnt= 0;

    private boolean subNodeListType;

    private String subNodeFieldName;

    private String subNodeFieldValue;

    public String getRootNode() {
        return rootNode;
    }

    public void setRootNode(String rootNode) {
        this.rootNode = rootNode;
    }

    public int getSubNodeCnt() {
        return subNodeCnt;
    }

    public void setSubNodeCnt(int subNodeCnt) {
        this.subNodeCnt = subNodeCnt;
    }

    public boolean isSubNodeListType() {
        return subNodeListType;
    }

    public void setSubNodeListType(boolean subNodeListType) {
        this.subNodeListType = subNodeListType;
    }

    public String getSubNodeFieldName() {
        return subNodeFieldName;
    }

    public void setSubNodeFieldName(String subNodeFieldName) {
        this.subNodeFieldName = subNodeFieldName;
    }

    public String getSubNodeFieldValue() {
        return subNodeFieldValue;
    }

    public void setSubNodeFieldValue(String subNodeFieldValue) {
        this.subNodeFieldValue = subNodeFieldValue;
    }
}
