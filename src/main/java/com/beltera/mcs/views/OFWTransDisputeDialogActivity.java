package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.beltera.mcs.Ids;
import com.beltera.mcs.Layouts;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;

public class OFWTransDisputeDialogActivity extends NavigationDrawerActivity implements View.OnClickListener {
	Button cancelButton;
	Button submitButton;
	EditText memoField;

	int	txnPosition = -1;
	int cardPosition = -1;
	private long txnId = Long.MIN_VALUE;

	@Override
	public void requestData() {
	}
	
	@Override
	public void buildUserInterface() {
		setLayoutBackground(0);
		Intent i;
		LayoutInflater inflater =
				(LayoutInflater)getSystemService(IntKeyStringDecoder.decode(3,"oe|ir|Vcejao{uc"));
		View mainContent = inflater.inflate(Layouts.layout_transaction_dispute, null);
		setMainContent(mainContent);
		i = getIntent();
		txnPosition = i.getIntExtra(IntKeyStringDecoder.decode(84,"0<%'--?\u000f.<0,!\"6*++\u0012>8,"), -1);
		i = getIntent();
		cardPosition = i.getIntExtra(IntKeyStringDecoder.decode(29,"tz"), -1);
		i = getIntent();
		txnId = i.getLongExtra(IntKeyStringDecoder.decode(37,"qtffzNjxhZf}t"), Long.MIN_VALUE);
		
		// find fields
		memoField = (EditText)findViewById(Ids.text_txn_memo);
		cancelButton = (Button)findViewById(Ids.button_cancel);
		cancelButton.setOnClickListener(this);
		submitButton = (Button)findViewById(Ids.button_submit);
		submitButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == Ids.button_cancel) {
			finish();
		}
		else if (v.getId() == Ids.button_submit) {
			String memo = memoField.getText().toString();
			if (memo != null)
				memo = memo.trim();
			
			Intent i = new Intent();
			i.putExtra(XorStringDecoder.decode("nb\u007f}{{uE`rzfwtlpuuHdnz", 42), txnPosition);
			i.putExtra(XorStringDecoder.decode("ecyk", 299), memo);
			i.putExtra(XorStringDecoder.decode("nl", -89), cardPosition);
			i.putExtra(XorStringDecoder.decode("gftxd\\xn~Htsz", 51), txnId);
				
			setResult(Activity.RESULT_OK, i);
			finish();
		}
	}
}
