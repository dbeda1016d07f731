/*
 * Holds ids for XML resources, including the network security config and several file path
 * definitions named here. Resources.getXml can open any of them by its id.
 */
package com.elletix.qingdou.sping;

public final class R$xml {
  public static final int backup_rules = 2131951616;

  public static final int bd_file_paths = 2131951617;

  public static final int data_extraction_rules = 2131951618;

  public static final int file_paths = 2131951619;

  public static final int file_paths_public = 2131951620;

  public static final int gdt_file_path = 2131951621;

  public static final int network_security_config = 2131951623;

  public static final int pangle_file_paths = 2131951624;
}
