package cn.uc.paysdk.face.commons;

/**
 * Stand-in for the UC payment SDK's error.
 */
public class SDKError {
	private final String message;
	
	public SDKError(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
}
