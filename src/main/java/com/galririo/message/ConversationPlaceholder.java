/*
 * Declares an empty class with no fields or methods.
 */
package com.galririo.message;

public class ConversationPlaceholder {
}
