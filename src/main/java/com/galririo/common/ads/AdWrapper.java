package com.galririo.common.ads;

/**
 * Wrapper for all ads
 */
public interface AdWrapper {
}
