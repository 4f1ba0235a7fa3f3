package kr.co.alvitec.core.check;

/**
 * @기능 : LIB 형태로 JAR 파일 런치
 */
public class LibTest {
	
	public static void main(String args[]) {
		// Only prints a start banner, so running it shows the jar launches.
		System.out.println("+++ G2MIN CORE LIB OPEN JDK 11 [START] +++");
	}
}
