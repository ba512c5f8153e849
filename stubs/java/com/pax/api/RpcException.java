// Stand-in for the PAX POS SDK's RpcException (com.pax.api): the link to the terminal's secure
// processor failed.
package com.pax.api;

public class RpcException extends Exception {
    public RpcException(String message) {
        super(message);
    }
}
