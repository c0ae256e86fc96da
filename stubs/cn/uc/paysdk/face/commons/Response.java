package cn.uc.paysdk.face.commons;

/**
 * Stand-in for the UC payment SDK's answer: its type (101 a completed payment) and its JSON data.
 */
public class Response {
	private final int type;
	private final String data;
	private String message;
	
	public Response(int type, String data) {
		this.type = type;
		this.data = data;
	}
	
	public int getType() {
		return type;
	}
	
	public String getData() {
		return data;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
}
