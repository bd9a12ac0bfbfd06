/*
 * Lists the numeric failure codes a firmware upgrade can report, with each constant carrying its
 * code. isFirmwareError tells whether a raw code is one of them.
 */
package com.nortevik.component.firmware.main;

public enum FirmwareFails {
  /**
   * 删除文件失败
   */
  UPG_FAIL(1),
  /**
   * dns解析失败
   */
  UPG_DNS_FAIL(3),
  /**
   * 服务器域名错误
   */
  UPG_URL_ERR(4),
  /**
   * 电量太低升级失败
   */
  UPG_LOW_BTRY(10),
  /**
   * 机型不符合升级失败
   */
  UPG_MODEL_ILLEGAL(11),
  /**
   * 设备软件版本号错误
   */
  UPG_SW_VER_ERR(12),
  /**
   * 设备硬件版本号错误
   */
  UPG_HW_VER_ERR(13),
  /**
   * 设备升级地区不匹配
   */
  UPG_CTRY_CODE_ERR(14),
  /**
   * 数据包md5校验失败
   */
  UPG_MD5_FAIL(15),
  /**
   * 设备不支持升级功能
   */
  UPG_NOT_SUPT(16),
  /**
   * 下载文件失败
   */
  UPG_DL_FAIL(17),
  /**
   * 读取更新失败
   */
  UPG_READ_FAIL(18),
  /**
   * 升级文件下载超时
   */
  UPG_TIME_OUT(19),
  /**
   * 升级文件传输超时
   */
  UPG_TRANSFER_TIME_OUT(20),
  /**
   * 升级校验失败
   */
  UPG_CHECK_FAIL(21),
  /**
   * 连接失败或者分片失败
   */
  UPG_CONN_FAIL(22),
  ;
  public int failCode;

  FirmwareFails(int failCode) {
    this.failCode = failCode;
  }

  /**
   * Scans every constant with no early exit. The codes present are 1, 3, 4 and 10 to 22, so
   * isFirmwareError(15) is true while 2 or 5 give false.
   */
  public static boolean isFirmwareError(int code) {
    boolean b = false;
    FirmwareFails[] firmwareFails = FirmwareFails.values();
    for (FirmwareFails fail : firmwareFails) {
      if (code == fail.failCode) {
        b = true;
      }
    }
    return b;
  }
}
