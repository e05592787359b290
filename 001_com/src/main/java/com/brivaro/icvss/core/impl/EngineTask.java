package com.brivaro.icvss.core.impl;

/**
 * A piece of work run on the engine's thread, named for the engine's status report.
 */
public interface EngineTask {
    String getName();

    void run();
}
