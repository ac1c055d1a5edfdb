package com.galririo.common;

import com.galririo.credit.ClaimNotifierService;

/**
 * The service AlarmReceiver starts: the claim notifier, which posts the claim reminder when it is
 * due (ClaimNotifierReceiver starts the same service for the credit alarm).
 */
public class AlarmReceiverService extends ClaimNotifierService {
}
