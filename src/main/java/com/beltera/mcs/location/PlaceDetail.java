/*
 * Holds one place's detail fields, which Gson fills from JSON. Three fields take their JSON names
 * from @SerializedName. toString joins name, id and reference with decoded separators.
 */
package com.beltera.mcs.location;

import com.google.gson.annotations.SerializedName;
import com.beltera.mcs.XorStringDecoder;

public class PlaceDetail {

	private String reference;
	private String name;
	@SerializedName("formatted_address")
	public String formattedAddress;
	@SerializedName("formatted_phone_number")
	public String formattedPhoneNumber;
	private String id;
	@SerializedName("info_line")
	private String infoLine;


	public String getFormattedAddress() {
		return formattedAddress;
	}

	public String getFormattedPhoneNumber() {
		return formattedPhoneNumber;
	}

	public String getInfoLine() {
		return infoLine;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name + XorStringDecoder.decode("", 1121) + id + XorStringDecoder.decode("%+'", 901) + reference;
	}
}
