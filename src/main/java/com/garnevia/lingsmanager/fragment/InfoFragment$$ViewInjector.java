/*
 * Wires InfoFragment to its inflated layout. inject looks up twelve required RelativeLayout rows
 * and the iv_info view in source, stores each row in the matching field of target, and gives all
 * thirteen views a listener that forwards the click to target.onClick, where the view id picks the
 * action. reset undoes only the field stores, setting the twelve fields back to null.
 * ButterKnife.inject and ButterKnife.reset in InfoFragment reach these two methods.
 */
package com.garnevia.lingsmanager.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class InfoFragment$$ViewInjector {
    /**
     * finder abstracts how views are looked up in source, which InfoFragment supplies as its
     * inflated view. Each lookup throws if the id is absent, and the quoted text names the field
     * and method that needed it, so a layout missing any of these ids fails here rather than on
     * first use.
     */
    public static void inject(ButterKnife.Finder finder, final InfoFragment target, Object source) {
        View tour = finder.findRequiredView(source, R.id.rl_to_tour, "field 'rlTour' and method 'onClick'");
        // The cast throws ClassCastException if the layout puts this id on a view that is not a
        // RelativeLayout.
        target.rlTour = (RelativeLayout) tour;
        // Each listener captures target, so clicks keep calling the same fragment instance, and
        // passing the clicked view on lets InfoFragment.onClick switch on its id.
        tour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View car = finder.findRequiredView(source, R.id.rl_to_car, "field 'rlCar' and method 'onClick'");
        target.rlCar = (RelativeLayout) car;
        car.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View trading = finder.findRequiredView(source, R.id.rl_to_trading, "field 'rlTrading' and method 'onClick'");
        target.rlTrading = (RelativeLayout) trading;
        trading.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View video = finder.findRequiredView(source, R.id.rl_to_video, "field 'rlVideo' and method 'onClick'");
        target.rlVideo = (RelativeLayout) video;
        video.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View hotel = finder.findRequiredView(source, R.id.rl_to_hotel_msg, "field 'rlHotelMsg' and method 'onClick'");
        target.rlHotelMsg = (RelativeLayout) hotel;
        hotel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View hotmap = finder.findRequiredView(source, R.id.rl_to_hot_map, "field 'rlHotMap' and method 'onClick'");
        target.rlHotMap = (RelativeLayout) hotmap;
        hotmap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View devices = finder.findRequiredView(source, R.id.rl_to_devices_msg, "field 'rlDeviceMsg' and method 'onClick'");
        target.rlDeviceMsg = (RelativeLayout) devices;
        devices.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View ticket = finder.findRequiredView(source, R.id.rl_to_ticket_msg, "field 'rlTicketMsg' and method 'onClick'");
        target.rlTicketMsg = (RelativeLayout) ticket;
        ticket.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View parking = finder.findRequiredView(source, R.id.rl_to_parking_msg, "field 'rlParkingMsg' and method 'onClick'");
        target.rlParkingMsg = (RelativeLayout) parking;
        parking.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View complaint = finder.findRequiredView(source, R.id.rl_to_complaint_msg, "field 'rlComplaintMsg' and method 'onClick'");
        target.rlComplaintMsg = (RelativeLayout) complaint;
        complaint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View popularFeelings = finder
                .findRequiredView(source, R.id.rl_to_popular_feelings_msg, "field 'rlPopularFeelingsMsg' and method 'onClick'");
        target.rlPopularFeelingsMsg = (RelativeLayout) popularFeelings;
        popularFeelings.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View observationCar = finder
                .findRequiredView(source, R.id.rl_to_observation_car_msg, "field 'rlObservationCarMsg' and method 'onClick'");
        target.rlObservationCarMsg = (RelativeLayout) observationCar;
        observationCar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // iv_info has no field in target, so its view is looked up only to get the listener and
        // reset does not touch it.
        finder.findRequiredView(source, R.id.iv_info, "method 'onClick'").setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Leaves the click listeners on the views and drops only the fragment's references to the
     * rows. Code that checks these fields for null, such as the menu handler in InfoFragment, then
     * sees the view as gone.
     */
    public static void reset(InfoFragment target) {
        target.rlTour = null;
        target.rlCar = null;
        target.rlTrading = null;
        target.rlVideo = null;
        target.rlHotelMsg = null;
        target.rlHotMap = null;
        target.rlDeviceMsg = null;
        target.rlTicketMsg = null;
        target.rlParkingMsg = null;
        target.rlComplaintMsg = null;
        target.rlPopularFeelingsMsg = null;
        target.rlObservationCarMsg = null;
    }
}
