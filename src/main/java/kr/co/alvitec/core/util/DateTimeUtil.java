/*
 * Declares an empty DateTimeUtil class with no fields or methods.
 */
package kr.co.alvitec.core.util;

public class DateTimeUtil {

}
