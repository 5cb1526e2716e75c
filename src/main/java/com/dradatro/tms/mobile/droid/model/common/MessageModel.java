package com.dradatro.tms.mobile.droid.model.common;

import com.dradatro.tms.mobile.droid.model.login.Message;

/**
 * One message of the message list; it has the shape of {@link Message}.
 */
public class MessageModel extends Message {
}
