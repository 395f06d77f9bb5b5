// Stand-in for AgentWeb (com.just.agentweb): DefaultWebClient, here only its OpenOtherPageWays setting.
package com.just.agentweb;

public final class DefaultWebClient {
  private DefaultWebClient() {}

  public enum OpenOtherPageWays { ASK }
}
