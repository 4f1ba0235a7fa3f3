package kr.co.alvitec.core.exception;

/**
 * @프로젝트명	: g2min-core
 * @클래스명	: G2Exception
 * @기능		: 경량 프레임 워크 전용 예외처리 Extends.
 * 예외 주기시 해당 예외 클래스를 호출
 */
public class G2Exception extends RuntimeException
{
	public G2Exception() {
	}
	
	public G2Exception(String message) {
		super(message);
	}

	public G2Exception(String message, Throwable cause) {
		super(message, cause);
	}

	public G2Exception(Throwable cause) {
		super(cause);
	}
}
