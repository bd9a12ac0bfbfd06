// Part of the stand-in for the app's cloud server: an error reply with its code.
package standin.cloud;

/**
 * A failed call. Thrown by the services; the server turns it into {code, msg}. Codes the app
 * itself tells apart (vesyncbase CloudErrorCode, firmware UpdateRequestHandler) keep their values;
 * the rest sit in the same module blocks, ending in 000 as the app's getErrorCode expects.
 */
final class CloudError extends Exception {
    private static final long serialVersionUID = 1L;

    // envelope level
    static final int PARAM_INVALID = -11000000;
    static final int TOKEN_EXPIRED = -11001000;
    static final int PERMISSION_DENIED = -11002000;
    // accounts
    static final int ACCOUNT_NOT_FOUND = -11201000;
    /** a body-scale member that is gone (MemberRepository.getOneSubUser) */
    static final int MEMBER_NOT_FOUND = -11202000;
    static final int PASSWORD_WRONG = -11207000;
    static final int VERIFY_CODE_WRONG = -11203000;
    static final int VERIFY_CODE_EXPIRED = -11204000;
    static final int PHONE_IN_USE = -11205000;
    static final int PASSWORD_NOT_SET = -11206000;
    static final int THIRD_PARTY_AUTH_INVALID = -11235000;
    static final int THIRD_PARTY_BOUND_ELSEWHERE = -11236000;
    static final int THIRD_PARTY_NOT_BOUND = -11237000;
    // devices
    static final int DEVICE_OFFLINE = -11300000;
    static final int DEVICE_NOT_CONFIGURED = -11301000;
    static final int DEVICE_NOT_FOUND = -11302000;
    /** deleteDeviceV2 for a device that is gone already (the app treats it as deleted) */
    static final int DEVICE_ALREADY_DELETED = -11002302;
    static final int FIRMWARE_ALREADY_LATEST = -11303000;
    // homes and rooms
    static final int HOME_NOT_FOUND = -11400000;
    static final int ROOM_NOT_FOUND = -11401000;
    static final int ROOM_NAME_EXISTS = -11402000;
    // recipes and files
    static final int RECIPE_NOT_FOUND = -11501000;
    static final int FILE_CHECK_FAILED = -11601000;
    // device replies inside a bypass result (PassResponse.code)
    static final int BYPASS_PARAMETER_INVALID = 11000000;
    static final int BYPASS_DEVICE_STANDBY = 11005000;
    static final int BYPASS_DEVICE_RUNNING = 11012000;
    static final int BYPASS_NO_SUPPORT = 11017000;

    final int code;

    CloudError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
