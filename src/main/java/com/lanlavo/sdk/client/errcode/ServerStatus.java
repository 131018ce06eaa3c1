package com.lanlavo.sdk.client.errcode;

/**
 * Failed is -1 and the specific server errors are 96 to 101; any value other than zero means the
 * operation did not succeed.
 */
public final class ServerStatus {
    /**
     * Successful operation
     */
    public static final int Succeed = 0;
    /**
     * failed
     */
    public static final int Failed = -1;
    /**
     * Procedure error
     */
    public static final int Program_Error = 96;
    /**
     * Request error
     */
    public static final int Request_Error = 97;
    /**
     * Signature error
     */
    public static final int Sign_Error = 98;
    /**
     * Parameter error
     */
    public static final int Parameter_Error = 99;
    /**
     * The client parameter appkey does not exist
     */
    public static final int Client_Not_Exist = 100;
    /**
     * Interface request time out
     */
    public static final int Request_Out = 101;
}
