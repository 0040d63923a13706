/*
 * Request type that declares no members and carries no data.
 */
package com.velmemex.user.request;

public class FeedbackRequest {
}
