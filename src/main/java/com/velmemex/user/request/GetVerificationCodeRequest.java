/*
 * Request type with no fields or methods; its instances carry no values.
 */
package com.velmemex.user.request;

public class GetVerificationCodeRequest {
}
