/*
 * Request that adds nothing to BaseRequest and carries only what that base class provides.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

public class PointsRequest extends BaseRequest {
}
