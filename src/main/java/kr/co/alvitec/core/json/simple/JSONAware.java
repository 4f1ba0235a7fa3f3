package kr.co.alvitec.core.json.simple;

/**
 * Beans that support customized output of JSON text shall implement this interface.
 */
public interface JSONAware {
	/**
	 * @return JSON text
	 */
	String toJSONString();
}
