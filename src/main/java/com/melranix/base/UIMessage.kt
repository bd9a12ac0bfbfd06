/*
 * Empty class used as the payload type of uiMsgEvent.
 */
package com.melranix.base

class UIMessage
