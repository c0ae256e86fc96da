package cn.uc.paysdk.face.commons;

/**
 * Stand-in for the UC payment SDK's callback type.
 */
public interface SDKCallbackListener {
	void onSuccessful(int status, Response response);
	
	void onErrorResponse(SDKError sdkError);
}
