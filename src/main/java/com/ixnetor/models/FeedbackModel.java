package com.ixnetor.models;

/**
 * Gson model for the feedback response: a status and a message.
 */
public class FeedbackModel extends BaseResponseBean {
}
