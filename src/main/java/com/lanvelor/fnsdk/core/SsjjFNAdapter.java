package com.lanvelor.fnsdk.core;

/**
 * Base class of a platform adapter. The game creates one and hands it to the special adapter's init.
 */
public abstract class SsjjFNAdapter {
}
