/*
 * Empty marker event that FcmService posts for a "credit" push.
 */
package com.galririo.push;

public class CreditNotification {
}
