package com.selvobex.cn;

/**
 * XML resource IDs, referenced by code that loads these XML files.
 */
public final class R$xml {
  public static int file_paths = 2132082688;
  
  public static int network_security_config = 2132082689;
}
