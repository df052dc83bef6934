package org.gallarel.android.sdk;

public final class R {
  public static final class drawable {
    public static  int ic_verification_aeroplane=2131231466;

    public static  int ic_verification_anchor=2131231467;

    public static  int ic_verification_apple=2131231468;

    public static  int ic_verification_ball=2131231469;

    public static  int ic_verification_banana=2131231470;

    public static  int ic_verification_bell=2131231471;

    public static  int ic_verification_bicycle=2131231472;

    public static  int ic_verification_book=2131231473;

    public static  int ic_verification_butterfly=2131231474;

    public static  int ic_verification_cactus=2131231475;

    public static  int ic_verification_cake=2131231476;

    public static  int ic_verification_cat=2131231477;

    public static  int ic_verification_clock=2131231478;

    public static  int ic_verification_cloud=2131231479;

    public static  int ic_verification_corn=2131231480;

    public static  int ic_verification_dog=2131231481;

    public static  int ic_verification_elephant=2131231482;

    public static  int ic_verification_fire=2131231483;

    public static  int ic_verification_fish=2131231484;

    public static  int ic_verification_flag=2131231485;

    public static  int ic_verification_flower=2131231486;

    public static  int ic_verification_folder=2131231487;

    public static  int ic_verification_gift=2131231488;

    public static  int ic_verification_glasses=2131231489;

    public static  int ic_verification_globe=2131231490;

    public static  int ic_verification_guitar=2131231491;

    public static  int ic_verification_hammer=2131231492;

    public static  int ic_verification_hat=2131231493;

    public static  int ic_verification_headphones=2131231494;

    public static  int ic_verification_heart=2131231495;

    public static  int ic_verification_horse=2131231496;

    public static  int ic_verification_hourglass=2131231497;

    public static  int ic_verification_key=2131231498;

    public static  int ic_verification_light_bulb=2131231499;

    public static  int ic_verification_lion=2131231500;

    public static  int ic_verification_lock=2131231501;

    public static  int ic_verification_moon=2131231502;

    public static  int ic_verification_mushroom=2131231503;

    public static  int ic_verification_octopus=2131231504;

    public static  int ic_verification_panda=2131231505;

    public static  int ic_verification_paperclip=2131231506;

    public static  int ic_verification_pencil=2131231507;

    public static  int ic_verification_penguin=2131231508;

    public static  int ic_verification_phone=2131231509;

    public static  int ic_verification_pig=2131231510;

    public static  int ic_verification_pin=2131231511;

    public static  int ic_verification_pizza=2131231512;

    public static  int ic_verification_rabbit=2131231513;

    public static  int ic_verification_robot=2131231514;

    public static  int ic_verification_rocket=2131231515;

    public static  int ic_verification_rooster=2131231516;

    public static  int ic_verification_santa=2131231517;

    public static  int ic_verification_scissors=2131231518;

    public static  int ic_verification_smiley=2131231519;

    public static  int ic_verification_spanner=2131231520;

    public static  int ic_verification_strawberry=2131231521;

    public static  int ic_verification_thumbs_up=2131231522;

    public static  int ic_verification_train=2131231523;

    public static  int ic_verification_tree=2131231524;

    public static  int ic_verification_trophy=2131231525;

    public static  int ic_verification_trumpet=2131231526;

    public static  int ic_verification_turtle=2131231527;

    public static  int ic_verification_umbrella=2131231528;

    public static  int ic_verification_unicorn=2131231529;
  }

  public static final class string {
    public static  int verification_emoji_aeroplane=2132020219;

    public static  int verification_emoji_anchor=2132020220;

    public static  int verification_emoji_apple=2132020221;

    public static  int verification_emoji_ball=2132020222;

    public static  int verification_emoji_banana=2132020223;

    public static  int verification_emoji_bell=2132020224;

    public static  int verification_emoji_bicycle=2132020225;

    public static  int verification_emoji_book=2132020226;

    public static  int verification_emoji_butterfly=2132020227;

    public static  int verification_emoji_cactus=2132020228;

    public static  int verification_emoji_cake=2132020229;

    public static  int verification_emoji_cat=2132020230;

    public static  int verification_emoji_clock=2132020231;

    public static  int verification_emoji_cloud=2132020232;

    public static  int verification_emoji_corn=2132020233;

    public static  int verification_emoji_dog=2132020234;

    public static  int verification_emoji_elephant=2132020235;

    public static  int verification_emoji_fire=2132020236;

    public static  int verification_emoji_fish=2132020237;

    public static  int verification_emoji_flag=2132020238;

    public static  int verification_emoji_flower=2132020239;

    public static  int verification_emoji_folder=2132020240;

    public static  int verification_emoji_gift=2132020241;

    public static  int verification_emoji_glasses=2132020242;

    public static  int verification_emoji_globe=2132020243;

    public static  int verification_emoji_guitar=2132020244;

    public static  int verification_emoji_hammer=2132020245;

    public static  int verification_emoji_hat=2132020246;

    public static  int verification_emoji_headphones=2132020247;

    public static  int verification_emoji_heart=2132020248;

    public static  int verification_emoji_horse=2132020249;

    public static  int verification_emoji_hourglass=2132020250;

    public static  int verification_emoji_key=2132020251;

    public static  int verification_emoji_light_bulb=2132020252;

    public static  int verification_emoji_lion=2132020253;

    public static  int verification_emoji_lock=2132020254;

    public static  int verification_emoji_moon=2132020255;

    public static  int verification_emoji_mushroom=2132020256;

    public static  int verification_emoji_octopus=2132020258;

    public static  int verification_emoji_panda=2132020259;

    public static  int verification_emoji_paperclip=2132020260;

    public static  int verification_emoji_pencil=2132020261;

    public static  int verification_emoji_penguin=2132020262;

    public static  int verification_emoji_pig=2132020263;

    public static  int verification_emoji_pin=2132020264;

    public static  int verification_emoji_pizza=2132020265;

    public static  int verification_emoji_rabbit=2132020266;

    public static  int verification_emoji_robot=2132020267;

    public static  int verification_emoji_rocket=2132020268;

    public static  int verification_emoji_rooster=2132020269;

    public static  int verification_emoji_santa=2132020270;

    public static  int verification_emoji_scissors=2132020271;

    public static  int verification_emoji_smiley=2132020272;

    public static  int verification_emoji_spanner=2132020273;

    public static  int verification_emoji_strawberry=2132020274;

    public static  int verification_emoji_telephone=2132020275;

    public static  int verification_emoji_thumbs_up=2132020276;

    public static  int verification_emoji_train=2132020277;

    public static  int verification_emoji_tree=2132020278;

    public static  int verification_emoji_trophy=2132020279;

    public static  int verification_emoji_trumpet=2132020280;

    public static  int verification_emoji_turtle=2132020281;

    public static  int verification_emoji_umbrella=2132020282;

    public static  int verification_emoji_unicorn=2132020283;
  }

  public static final class xml {
    public static  int network_security_config=2132279305;

    public static  int sdk_provider_paths=2132279308;
  }
}
