/*
 * Reads identity cards through the phone's own NFC hardware by wrapping a CardSDK instance created
 * in NFC mode. The hosting Activity turns on foreground dispatch early so tag intents come back to
 * it. It screens them with isNFC and passes each one to a read method, which registers the tag
 * with the SDK and then asks for the result. A read returns the card text on success, the SDK
 * error code as a string on read failure, and null when the tag cannot be registered. Foreground
 * dispatch is turned off again when the Activity leaves.
 */
package cn.com.ralvivan.mediator;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Handler;
import android.widget.Toast;

import com.senter.readcard.openapi.CardSDK;

/**
 *SM手机的NFC读卡器 (无需内置读卡模块，使用手机自身NFC功能)
 */
@Deprecated
public final class NFCardReader {

	/**
	 * Also serves as the Activity for foreground dispatch, so it must be an Activity instance or
	 * the casts below throw ClassCastException.
	 */
	private Context context;

    private CardSDK cardSDK;

	public NFCardReader(Handler handler, Context mContext) {
		context = mContext;
        cardSDK = CardSDK.getInstance(CardSDK.Mode.NFC);
        cardSDK.setContext(context);
        cardSDK.setHandler(handler);
	}

	/**
	 * @description 使手机开始支持nfc感应，调用此函数时机请尽可能靠近代码初始化阶段
	 * @return 开启情况
	 * @return true: 开启成功， false:开启失败
	 */
	@SuppressWarnings("deprecation")
	public final boolean EnableSystemNFCMessage() {
		// A null NFC service means the device has no NFC, so the user sees a toast and the method
		// returns false.
		Object nfcManager = context.getSystemService(Context.NFC_SERVICE);
		if (nfcManager == null) {
			Toast.makeText(context, "手机不支持NFC!", Toast.LENGTH_LONG).show();
			return false;
		}
		NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
		// NFC that is present but switched off also ends with a toast and false.
		if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
			Toast.makeText(context, "请打开NFC!", Toast.LENGTH_LONG).show();
			return false;
		}
		// The intent targets the host's own class with SINGLE_TOP, so a discovered tag is
		// delivered to the running Activity instance instead of starting a new one.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				new Intent(context, context.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
		IntentFilter[] filters = new IntentFilter[0];
		if (nfcAdapter != null) {
			nfcAdapter.enableForegroundDispatch((Activity) context, pendingIntent, filters, null);
			return true;
		}
		return false;
	}

	/**
	 * @description 关闭手机nfc感应，activity退出时调用，必须调用此函数关闭感应，避免不必要的资源浪费
	 */
	public final void DisableSystemNFCMessage() {
		NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
		if (nfcAdapter != null && nfcAdapter.isEnabled()) {
			// Must be given the same Activity that enabled dispatch, and is skipped entirely while
			// NFC is switched off.
			nfcAdapter.disableForegroundDispatch((Activity) context);
		}
	}

    /**
     * 如果isNFC(intent) 返回true，那么表示这个intent是NFC读卡intent，那么可以调用此函数进行解析，如果需要同步调用请使用readCardWithIntent_Sync
     *
     * @param intent
     */
    public final void readCardWithIntent(Intent intent) {
        // Only registers the tag with the SDK. Nothing is read or returned here.
        cardSDK.registerNFCCard(intent);
    }

	/**
	 * @description 与IntentFilter配合使用，避免灌入非读卡相关的intent
	 * @param intent
	 * 系统发现的Intent。
	 * @return true:是 false:否
	 */
     public final boolean isNFC(Intent intent) {

        String action = intent.getAction();
        // A null action matches none of the three constants, so the result is false.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
            return true;
        }

        return false;
    }

    /**
     * 取卡结果
     */
    public final String getCardInfo() {
        CardSDK.IDCardResult idCardResult = cardSDK.readCard_Sync();
        if (idCardResult.getError() == CardSDK.Error.success) {
            return idCardResult.getResult();
        } else {
            return String.valueOf(idCardResult.getError().getCode());
        }
    }

	/**
	 * 同步得到结果
	 * @param intent
	 */
	public final synchronized String readCardWithIntent_Sync(Intent intent) {
		// Synchronized on this reader, so concurrent calls run their register-then-read sequence
		// one at a time.
		if (cardSDK.registerNFCCard(intent)) {
            CardSDK.IDCardResult idCardResult = cardSDK.readCard_Sync();
            if (idCardResult.getError() == CardSDK.Error.success) {
                return idCardResult.getResult();
            } else {
                return String.valueOf(idCardResult.getError().getCode());
            }
		}
		return null;
	}

    /**
     * Follows the same register-then-read sequence with the same three outcomes as the Intent
     * overload, but starts from a Tag the caller has already extracted.
     */
    public final String readCardWithIntent_Sync(Tag tag) {
        if (cardSDK.registerNFCCard(tag)) {
            CardSDK.IDCardResult idCardResult = cardSDK.readCard_Sync();
            if (idCardResult.getError() == CardSDK.Error.success) {
                return idCardResult.getResult();
            } else {
                return String.valueOf(idCardResult.getError().getCode());
            }
        }
        return null;
    }

	/**
	 *
	 * @param server 服务器
	 * 请确保URL格式正确
	 */
	public final void setServerAddress(String server) {
        cardSDK.setServerAddress(server);
	}

	/**
	 *
	 * @param port 服务器端口
	 */
	public final void setServerPort(int port) {
        cardSDK.setServerPort(port);
	}

	public final int getServerPort() {
        return cardSDK.getServerPort();
    }

    public final String getServerAddress() {
        return cardSDK.getServerAddress();
    }

    public final void setKey(String authCode) {
        cardSDK.setKey(authCode);
    }


	public final void OnDestroy() {
	}

}
