/*
 * Holds the two parts of a URL parsed from JSON; VC_GetUrlUtils joins them with pact_url first,
 * then domain_url.
 */
package com.bellazo.videochat.geturl;

/**
 * 获取url
 */

public class VC_GetUrlEntity {
  //域名部分
  public String domain_url;
  //协议部分
  public String pact_url;

  public String getDomain_url() {
    return domain_url;
  }

  public String getPact_url() {
    return pact_url;
  }

  public void setDomain_url(String domain_url) {
    this.domain_url = domain_url;
  }

  public void setPact_url(String pact_url) {
    this.pact_url = pact_url;
  }
}
